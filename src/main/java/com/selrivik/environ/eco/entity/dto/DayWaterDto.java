/*
 * Carries four Double values named lastMonth, lastTwoMonth, lastWeek and lastTwoWeek. The no-arg
 * constructor leaves all four null and setters fill them one by one. equals and hashCode read
 * every field through its getter in the same order, so equal objects share a hash.
 */
package com.selrivik.environ.eco.entity.dto;

public class DayWaterDto {
    private Double lastMonth;

    private Double lastTwoMonth;

    private Double lastWeek;

    private Double lastTwoWeek;

    /**
     * Leaves every field null. Code that unboxes a getter's result into a double before a setter
     * has run gets a NullPointerException.
     */
    public DayWaterDto() {
    }

    public Double getLastMonth() {
        return this.lastMonth;
    }

    public Double getLastTwoMonth() {
        return this.lastTwoMonth;
    }

    public Double getLastWeek() {
        return this.lastWeek;
    }

    public Double getLastTwoWeek() {
        return this.lastTwoWeek;
    }

    public void setLastMonth(final Double lastMonth) {
        this.lastMonth = lastMonth;
    }

    public void setLastTwoMonth(final Double lastTwoMonth) {
        this.lastTwoMonth = lastTwoMonth;
    }

    public void setLastWeek(final Double lastWeek) {
        this.lastWeek = lastWeek;
    }

    public void setLastTwoWeek(final Double lastTwoWeek) {
        this.lastTwoWeek = lastTwoWeek;
    }

    /**
     * Returns early on the same reference and rejects null and other types through instanceof.
     * Each pair then compares null-safely with Double.equals, which compares bit patterns. NaN
     * therefore matches NaN, 0.0 differs from -0.0, and 0.1+0.2 differs from 0.3 because the two
     * sums are not the same double.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DayWaterDto)) {
            return false;
        } else {
            DayWaterDto other = (DayWaterDto)o;
            // Asking the other object's canEqual keeps the result symmetric when a subclass
            // narrows what it will equal.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$lastMonth = this.getLastMonth();
                Object other$lastMonth = other.getLastMonth();
                if (this$lastMonth == null) {
                    if (other$lastMonth != null) {
                        return false;
                    }
                } else if (!this$lastMonth.equals(other$lastMonth)) {
                    return false;
                }

                Object this$lastTwoMonth = this.getLastTwoMonth();
                Object other$lastTwoMonth = other.getLastTwoMonth();
                if (this$lastTwoMonth == null) {
                    if (other$lastTwoMonth != null) {
                        return false;
                    }
                } else if (!this$lastTwoMonth.equals(other$lastTwoMonth)) {
                    return false;
                }

                Object this$lastWeek = this.getLastWeek();
                Object other$lastWeek = other.getLastWeek();
                if (this$lastWeek == null) {
                    if (other$lastWeek != null) {
                        return false;
                    }
                } else if (!this$lastWeek.equals(other$lastWeek)) {
                    return false;
                }

                Object this$lastTwoWeek = this.getLastTwoWeek();
                Object other$lastTwoWeek = other.getLastTwoWeek();
                if (this$lastTwoWeek == null) {
                    if (other$lastTwoWeek != null) {
                        return false;
                    }
                } else if (!this$lastTwoWeek.equals(other$lastTwoWeek)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DayWaterDto;
    }

    /**
     * Same fold as the comparison order: multiply by 59, add the field hash or 43 for null. With
     * all four fields null, the steps run 1 → 102 → 6061 → 357642 → 21100921. Because the fields
     * are mutable, altering one after inserting the object into a HashSet changes its hash.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $lastMonth = this.getLastMonth();
        result = result * PRIME + ($lastMonth == null ? 43 : $lastMonth.hashCode());
        Object $lastTwoMonth = this.getLastTwoMonth();
        result = result * PRIME + ($lastTwoMonth == null ? 43 : $lastTwoMonth.hashCode());
        Object $lastWeek = this.getLastWeek();
        result = result * PRIME + ($lastWeek == null ? 43 : $lastWeek.hashCode());
        Object $lastTwoWeek = this.getLastTwoWeek();
        result = result * PRIME + ($lastTwoWeek == null ? 43 : $lastTwoWeek.hashCode());
        return result;
    }

    /**
     * Lists all four fields in declaration order; nulls print as the text null.
     */
    public String toString() {
        return "DayWaterDto(lastMonth=" + this.getLastMonth() + ", lastTwoMonth=" + this.getLastTwoMonth() + ", lastWeek=" + this.getLastWeek() + ", lastTwoWeek=" + this.getLastTwoWeek() + ")";
    }
}
