/*
 * Groups a name with three string values, slValue, syValue and gtValue. The only constructor sets
 * all four at once, and setters can replace each later. equals and hashCode read the same four
 * fields in the same order, so objects that compare equal always share a hash.
 */
package com.selrivik.environ.eco.entity.dto;

public class CostDto {
    private String name;

    private String slValue;

    private String syValue;

    private String gtValue;

    /**
     * Java adds no no-arg constructor when one with parameters is declared, so every instance must
     * be built through this one. Null arguments are stored unchanged.
     */
    public CostDto(String name, String slValue, String syValue, String gtValue) {
        this.name = name;
        this.slValue = slValue;
        this.syValue = syValue;
        this.gtValue = gtValue;
    }

    public String getName() {
        return name;
    }

    public String getSlValue() {
        return slValue;
    }

    public String getSyValue() {
        return syValue;
    }

    public String getGtValue() {
        return gtValue;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setSlValue(final String slValue) {
        this.slValue = slValue;
    }

    public void setSyValue(final String syValue) {
        this.syValue = syValue;
    }

    public void setGtValue(final String gtValue) {
        this.gtValue = gtValue;
    }

    /**
     * Compares name, slValue, syValue and gtValue in that order, null-safely, stopping at the
     * first mismatch. Values compare as text, so "1" and "1.0" make two objects unequal.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CostDto)) {
            return false;
        } else {
            CostDto other = (CostDto)o;
            // Asking the other object's canEqual keeps equality symmetric if a subclass restricts
            // what it will equal.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$name = this.getName();
                Object other$name = other.getName();
                if (this$name == null) {
                    if (other$name != null) {
                        return false;
                    }
                } else if (!this$name.equals(other$name)) {
                    return false;
                }

                Object this$slValue = this.getSlValue();
                Object other$slValue = other.getSlValue();
                if (this$slValue == null) {
                    if (other$slValue != null) {
                        return false;
                    }
                } else if (!this$slValue.equals(other$slValue)) {
                    return false;
                }

                Object this$syValue = this.getSyValue();
                Object other$syValue = other.getSyValue();
                if (this$syValue == null) {
                    if (other$syValue != null) {
                        return false;
                    }
                } else if (!this$syValue.equals(other$syValue)) {
                    return false;
                }

                Object this$gtValue = this.getGtValue();
                Object other$gtValue = other.getGtValue();
                if (this$gtValue == null) {
                    if (other$gtValue != null) {
                        return false;
                    }
                } else if (!this$gtValue.equals(other$gtValue)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CostDto;
    }

    /**
     * Multiplies by 59 and adds each field's hash, or 43 for null. With all four fields null: 1 →
     * 102 → 6061 → 357642 → 21100921. Changing a field after storing the object in a hash-based
     * collection changes this value and strands the entry.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $slValue = this.getSlValue();
        result = result * PRIME + ($slValue == null ? 43 : $slValue.hashCode());
        Object $syValue = this.getSyValue();
        result = result * PRIME + ($syValue == null ? 43 : $syValue.hashCode());
        Object $gtValue = this.getGtValue();
        result = result * PRIME + ($gtValue == null ? 43 : $gtValue.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null.
     */
    public String toString() {
        return "CostDto(name=" + this.getName() + ", slValue=" + this.getSlValue() + ", syValue=" + this.getSyValue() + ", gtValue=" + this.getGtValue() + ")";
    }
}
