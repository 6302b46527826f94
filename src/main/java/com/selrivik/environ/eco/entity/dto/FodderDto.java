/*
 * Holds a screateTime string, a floor id and three Integer values named onevalue, twovalue and
 * threevalue. The no-arg constructor leaves them null and setters fill them in. equals and
 * hashCode both visit floorId, the three values, then screateTime, an order that differs from the
 * declaration and toString order. Equal objects keep equal hashes only while both methods list the
 * same fields.
 */
package com.selrivik.environ.eco.entity.dto;

public class FodderDto {
    private static final long serialVersionUID = 1L;
    /**
     * Kept as a string, so equality compares the exact text; the same moment written in two
     * formats counts as two different values.
     */
    private String screateTime;

    private Integer floorId;

    /**
     * Integer.equals compares numeric values rather than references, so two separately boxed 1000s
     * still match in equals.
     */
    private Integer onevalue;

    private Integer twovalue;

    private Integer threevalue;

    public FodderDto() {
    }

    public String getScreateTime() {
        return this.screateTime;
    }

    public Integer getFloorId() {
        return this.floorId;
    }

    public Integer getOnevalue() {
        return this.onevalue;
    }

    public Integer getTwovalue() {
        return this.twovalue;
    }

    public Integer getThreevalue() {
        return this.threevalue;
    }

    public void setScreateTime(final String screateTime) {
        this.screateTime = screateTime;
    }

    public void setFloorId(final Integer floorId) {
        this.floorId = floorId;
    }

    public void setOnevalue(final Integer onevalue) {
        this.onevalue = onevalue;
    }

    public void setTwovalue(final Integer twovalue) {
        this.twovalue = twovalue;
    }

    public void setThreevalue(final Integer threevalue) {
        this.threevalue = threevalue;
    }

    /**
     * Returns early on the same reference, then rejects null and other types through instanceof.
     * The fields are compared null-safely in hash order, and the first mismatch returns false.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FodderDto)) {
            return false;
        } else {
            FodderDto other = (FodderDto)o;
            // The other object's canEqual is asked, so a subclass refusing plain instances makes
            // the comparison fail from either side.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$floorId = this.getFloorId();
                Object other$floorId = other.getFloorId();
                if (this$floorId == null) {
                    if (other$floorId != null) {
                        return false;
                    }
                } else if (!this$floorId.equals(other$floorId)) {
                    return false;
                }

                Object this$onevalue = this.getOnevalue();
                Object other$onevalue = other.getOnevalue();
                if (this$onevalue == null) {
                    if (other$onevalue != null) {
                        return false;
                    }
                } else if (!this$onevalue.equals(other$onevalue)) {
                    return false;
                }

                Object this$twovalue = this.getTwovalue();
                Object other$twovalue = other.getTwovalue();
                if (this$twovalue == null) {
                    if (other$twovalue != null) {
                        return false;
                    }
                } else if (!this$twovalue.equals(other$twovalue)) {
                    return false;
                }

                Object this$threevalue = this.getThreevalue();
                Object other$threevalue = other.getThreevalue();
                if (this$threevalue == null) {
                    if (other$threevalue != null) {
                        return false;
                    }
                } else if (!this$threevalue.equals(other$threevalue)) {
                    return false;
                }

                // screateTime is compared last, matching its last place in hashCode.
                Object this$screateTime = this.getScreateTime();
                Object other$screateTime = other.getScreateTime();
                if (this$screateTime == null) {
                    if (other$screateTime != null) {
                        return false;
                    }
                } else if (!this$screateTime.equals(other$screateTime)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FodderDto;
    }

    /**
     * Integer.hashCode is the value itself, so floorId 3 gives a first step of 1*59+3=62, against
     * 102 when it is null. With all five fields null: 1 → 102 → 6061 → 357642 → 21100921 →
     * 1244954382, still within int range.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $floorId = this.getFloorId();
        result = result * PRIME + ($floorId == null ? 43 : $floorId.hashCode());
        Object $onevalue = this.getOnevalue();
        result = result * PRIME + ($onevalue == null ? 43 : $onevalue.hashCode());
        Object $twovalue = this.getTwovalue();
        result = result * PRIME + ($twovalue == null ? 43 : $twovalue.hashCode());
        Object $threevalue = this.getThreevalue();
        result = result * PRIME + ($threevalue == null ? 43 : $threevalue.hashCode());
        Object $screateTime = this.getScreateTime();
        result = result * PRIME + ($screateTime == null ? 43 : $screateTime.hashCode());
        return result;
    }

    /**
     * Prints fields in declaration order, which is not the order used for comparison; nulls appear
     * as the text null.
     */
    public String toString() {
        return "FodderDto(screateTime=" + this.getScreateTime() + ", floorId=" + this.getFloorId() + ", onevalue=" + this.getOnevalue() + ", twovalue=" + this.getTwovalue() + ", threevalue=" + this.getThreevalue() + ")";
    }
}
