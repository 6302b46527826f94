/*
 * Formats period-over-period growth as a percentage string with two decimals.
 */
package com.selrivik.common.utils;

import java.text.DecimalFormat;

/**
 * 增长率工具
 */
public class PercentUtil {
    /**
     * 本期相对上期的增长率，如 "25.00%"；任一值为空或上期为零时为 "0.00%"
     */
    public static String getGrowth(Double current, Double previous) {
        if (current == null || previous == null || previous == 0) {
            return "0.00%";
        }
        // The formula is (current - previous) / previous * 100, so 125 against 100 gives "25.00%"
        // and 75 against 100 gives "-25.00%"; DecimalFormat rounds half-even by default.
        return new DecimalFormat("0.00").format((current - previous) / previous * 100) + "%";
    }
}
