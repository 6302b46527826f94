/*
 * Carries a room label and a water value, both kept as plain strings. Equality, hashing and the
 * text form all read the two fields through their getters, so two instances holding the same
 * strings compare equal, hash alike and print alike.
 */
package com.selrivik.environ.eco.entity.dto;

public class AllDayWater {
    private String room;

    private String water;

    public String getRoom() {
        return room;
    }

    public String getWater() {
        return water;
    }

    public void setRoom(final String room) {
        this.room = room;
    }

    public void setWater(final String water) {
        this.water = water;
    }

    /**
     * Returns early on the same reference. The instanceof test also rejects null. It then compares
     * room and then water. Each pair matches when both are null or when String.equals holds, so
     * "5" and "5.0" count as different.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AllDayWater)) {
            return false;
        } else {
            AllDayWater other = (AllDayWater)o;
            // Asking the other object's canEqual keeps the result symmetric if a subclass narrows
            // what it will equal.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$room = this.getRoom();
                Object other$room = other.getRoom();
                if (this$room == null) {
                    if (other$room != null) {
                        return false;
                    }
                } else if (!this$room.equals(other$room)) {
                    return false;
                }

                Object this$water = this.getWater();
                Object other$water = other.getWater();
                if (this$water == null) {
                    if (other$water != null) {
                        return false;
                    }
                } else if (!this$water.equals(other$water)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AllDayWater;
    }

    /**
     * Folds each field in with multiplier 59, using 43 for a null field. With both fields null:
     * 1*59+43=102, then 102*59+43=6061. The hash follows mutable fields, so changing one after the
     * object is stored in a hash set or used as a map key leaves it in the wrong bucket.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $room = this.getRoom();
        result = result * PRIME + ($room == null ? 43 : $room.hashCode());
        Object $water = this.getWater();
        result = result * PRIME + ($water == null ? 43 : $water.hashCode());
        return result;
    }

    public String toString() {
        return "AllDayWater(room=" + this.getRoom() + ", water=" + this.getWater() + ")";
    }
}
