/*
 * Bundles one room's readings (water, tem, hum and power as Double) with its room id and name,
 * floor id and box id. Setters fill the fields one at a time, and equals, hashCode and toString
 * read them back through the getters. equals and hashCode both visit the fields in the order
 * roomId, water, tem, hum, power, floorId, roomName, boxId, which differs from the declaration and
 * toString order. Any added field must go into both methods for equal objects to keep equal
 * hashes.
 */
package com.selrivik.environ.eco.entity.dto;

public class AllWaterEnvPowerApp {
    /**
     * Boxed Integer, so the field stays null until set; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer roomId;

    private String roomName;

    /**
     * The readings are boxed Double and start as null. equals compares them with Double.equals,
     * which matches NaN with NaN but treats 0.0 and -0.0 as different.
     */
    private Double water;

    private Double tem;

    private Double hum;

    private Double power;

    private Integer floorId;

    private String boxId;

    public Integer getRoomId() {
        return this.roomId;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public Double getWater() {
        return this.water;
    }

    public Double getTem() {
        return this.tem;
    }

    public Double getHum() {
        return this.hum;
    }

    public Double getPower() {
        return this.power;
    }

    public Integer getFloorId() {
        return this.floorId;
    }

    public String getBoxId() {
        return this.boxId;
    }

    public void setRoomId(final Integer roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(final String roomName) {
        this.roomName = roomName;
    }

    public void setWater(final Double water) {
        this.water = water;
    }

    public void setTem(final Double tem) {
        this.tem = tem;
    }

    public void setHum(final Double hum) {
        this.hum = hum;
    }

    public void setPower(final Double power) {
        this.power = power;
    }

    public void setFloorId(final Integer floorId) {
        this.floorId = floorId;
    }

    public void setBoxId(final String boxId) {
        this.boxId = boxId;
    }

    /**
     * Returns early on the same reference. The instanceof test also rejects null. Each field pair
     * passes when both sides are null or equals holds, and the first mismatch returns false
     * without checking the remaining fields.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AllWaterEnvPowerApp)) {
            return false;
        } else {
            AllWaterEnvPowerApp other = (AllWaterEnvPowerApp)o;
            // The other object's canEqual is asked, so a subclass that overrides it to refuse
            // plain instances makes the comparison fail from both sides.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$roomId = this.getRoomId();
                Object other$roomId = other.getRoomId();
                if (this$roomId == null) {
                    if (other$roomId != null) {
                        return false;
                    }
                } else if (!this$roomId.equals(other$roomId)) {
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

                Object this$tem = this.getTem();
                Object other$tem = other.getTem();
                if (this$tem == null) {
                    if (other$tem != null) {
                        return false;
                    }
                } else if (!this$tem.equals(other$tem)) {
                    return false;
                }

                Object this$hum = this.getHum();
                Object other$hum = other.getHum();
                if (this$hum == null) {
                    if (other$hum != null) {
                        return false;
                    }
                } else if (!this$hum.equals(other$hum)) {
                    return false;
                }

                Object this$power = this.getPower();
                Object other$power = other.getPower();
                if (this$power == null) {
                    if (other$power != null) {
                        return false;
                    }
                } else if (!this$power.equals(other$power)) {
                    return false;
                }

                Object this$floorId = this.getFloorId();
                Object other$floorId = other.getFloorId();
                if (this$floorId == null) {
                    if (other$floorId != null) {
                        return false;
                    }
                } else if (!this$floorId.equals(other$floorId)) {
                    return false;
                }

                // The two strings are compared after the numeric fields, the same position they
                // take in hashCode below.
                Object this$roomName = this.getRoomName();
                Object other$roomName = other.getRoomName();
                if (this$roomName == null) {
                    if (other$roomName != null) {
                        return false;
                    }
                } else if (!this$roomName.equals(other$roomName)) {
                    return false;
                }

                Object this$boxId = this.getBoxId();
                Object other$boxId = other.getBoxId();
                if (this$boxId == null) {
                    if (other$boxId != null) {
                        return false;
                    }
                } else if (!this$boxId.equals(other$boxId)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AllWaterEnvPowerApp;
    }

    /**
     * Each step multiplies by 59 and adds the field's hash, or 43 for null, in int arithmetic that
     * wraps silently on overflow. Double.hashCode mixes the value's bit pattern, so 0.0 and -0.0
     * hash differently, which matches how equals treats them. For example, with only roomId set to
     * 2, the first step gives 1*59+2=61 rather than the 102 a null would give.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $roomId = this.getRoomId();
        result = result * PRIME + ($roomId == null ? 43 : $roomId.hashCode());
        Object $water = this.getWater();
        result = result * PRIME + ($water == null ? 43 : $water.hashCode());
        Object $tem = this.getTem();
        result = result * PRIME + ($tem == null ? 43 : $tem.hashCode());
        Object $hum = this.getHum();
        result = result * PRIME + ($hum == null ? 43 : $hum.hashCode());
        Object $power = this.getPower();
        result = result * PRIME + ($power == null ? 43 : $power.hashCode());
        Object $floorId = this.getFloorId();
        result = result * PRIME + ($floorId == null ? 43 : $floorId.hashCode());
        Object $roomName = this.getRoomName();
        result = result * PRIME + ($roomName == null ? 43 : $roomName.hashCode());
        Object $boxId = this.getBoxId();
        result = result * PRIME + ($boxId == null ? 43 : $boxId.hashCode());
        return result;
    }

    /**
     * Lists fields in declaration order, which is not the comparison order; null fields print as
     * the text null.
     */
    public String toString() {
        return "AllWaterEnvPowerApp(roomId=" + this.getRoomId() + ", roomName=" + this.getRoomName() + ", water=" + this.getWater() + ", tem=" + this.getTem() + ", hum=" + this.getHum() + ", power=" + this.getPower() + ", floorId=" + this.getFloorId() + ", boxId=" + this.getBoxId() + ")";
    }
}
