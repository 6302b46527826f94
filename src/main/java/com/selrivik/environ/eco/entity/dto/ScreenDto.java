/*
 * Holds six strings: minHum, maxHum, minTem, maxTem, dayWater and monthWater. With no constructor
 * declared, Java's default one leaves all six null until the setters run. equals, hashCode and
 * toString each read the six fields in declaration order, so equal objects hash alike and print
 * alike.
 */
package com.selrivik.environ.eco.entity.dto;

public class ScreenDto {
    /**
     * All six fields are strings, so nothing here checks that they hold numbers or that a min
     * value is no larger than its max.
     */
    private String minHum;

    private String maxHum;

    private String minTem;

    private String maxTem;

    private String dayWater;

    private String monthWater;

    public String getMinHum() {
        return this.minHum;
    }

    public String getMaxHum() {
        return this.maxHum;
    }

    public String getMinTem() {
        return this.minTem;
    }

    public String getMaxTem() {
        return this.maxTem;
    }

    public String getDayWater() {
        return this.dayWater;
    }

    public String getMonthWater() {
        return this.monthWater;
    }

    public void setMinHum(final String minHum) {
        this.minHum = minHum;
    }

    public void setMaxHum(final String maxHum) {
        this.maxHum = maxHum;
    }

    public void setMinTem(final String minTem) {
        this.minTem = minTem;
    }

    public void setMaxTem(final String maxTem) {
        this.maxTem = maxTem;
    }

    public void setDayWater(final String dayWater) {
        this.dayWater = dayWater;
    }

    public void setMonthWater(final String monthWater) {
        this.monthWater = monthWater;
    }

    /**
     * Returns early on the same reference and rejects null and other types through instanceof.
     * Each field pair then matches only when both are null or the text is identical, so minTem
     * "25" and "25.0" make two objects unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ScreenDto)) {
            return false;
        } else {
            ScreenDto other = (ScreenDto)o;
            // Asking the other object's canEqual keeps the test symmetric if a subclass narrows
            // what it will equal.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$minHum = this.getMinHum();
                Object other$minHum = other.getMinHum();
                if (this$minHum == null) {
                    if (other$minHum != null) {
                        return false;
                    }
                } else if (!this$minHum.equals(other$minHum)) {
                    return false;
                }

                Object this$maxHum = this.getMaxHum();
                Object other$maxHum = other.getMaxHum();
                if (this$maxHum == null) {
                    if (other$maxHum != null) {
                        return false;
                    }
                } else if (!this$maxHum.equals(other$maxHum)) {
                    return false;
                }

                Object this$minTem = this.getMinTem();
                Object other$minTem = other.getMinTem();
                if (this$minTem == null) {
                    if (other$minTem != null) {
                        return false;
                    }
                } else if (!this$minTem.equals(other$minTem)) {
                    return false;
                }

                Object this$maxTem = this.getMaxTem();
                Object other$maxTem = other.getMaxTem();
                if (this$maxTem == null) {
                    if (other$maxTem != null) {
                        return false;
                    }
                } else if (!this$maxTem.equals(other$maxTem)) {
                    return false;
                }

                Object this$dayWater = this.getDayWater();
                Object other$dayWater = other.getDayWater();
                if (this$dayWater == null) {
                    if (other$dayWater != null) {
                        return false;
                    }
                } else if (!this$dayWater.equals(other$dayWater)) {
                    return false;
                }

                Object this$monthWater = this.getMonthWater();
                Object other$monthWater = other.getMonthWater();
                if (this$monthWater == null) {
                    if (other$monthWater != null) {
                        return false;
                    }
                } else if (!this$monthWater.equals(other$monthWater)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScreenDto;
    }

    /**
     * Multiplies by 59 and adds each field's hash, or 43 for null, in int arithmetic that wraps.
     * With all six null, the fifth step gives 73452308581, which wraps to 437864549. The sixth
     * step gives 25834008434, which wraps to 64204658. The fields are mutable, so changing one
     * after storing the object in a hash-based collection moves its hash.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $minHum = this.getMinHum();
        result = result * PRIME + ($minHum == null ? 43 : $minHum.hashCode());
        Object $maxHum = this.getMaxHum();
        result = result * PRIME + ($maxHum == null ? 43 : $maxHum.hashCode());
        Object $minTem = this.getMinTem();
        result = result * PRIME + ($minTem == null ? 43 : $minTem.hashCode());
        Object $maxTem = this.getMaxTem();
        result = result * PRIME + ($maxTem == null ? 43 : $maxTem.hashCode());
        Object $dayWater = this.getDayWater();
        result = result * PRIME + ($dayWater == null ? 43 : $dayWater.hashCode());
        Object $monthWater = this.getMonthWater();
        result = result * PRIME + ($monthWater == null ? 43 : $monthWater.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null, indistinguishable from a field holding the string
     * "null".
     */
    public String toString() {
        return "ScreenDto(minHum=" + this.getMinHum() + ", maxHum=" + this.getMaxHum() + ", minTem=" + this.getMinTem() + ", maxTem=" + this.getMaxTem() + ", dayWater=" + this.getDayWater() + ", monthWater=" + this.getMonthWater() + ")";
    }
}
