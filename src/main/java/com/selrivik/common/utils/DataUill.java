/*
 * Gives midnight at the start of today and at the start of the current month, both in the JVM's
 * default time zone, using Hutool's DateUtil.
 */
package com.selrivik.common.utils;

import cn.hutool.core.date.DateUtil;

import java.util.Date;

/**
 * 时间工具
 */
public class DataUill {
    /**
     * 今天 00:00:00
     */
    public static Date getTimesmorning() {
        return DateUtil.beginOfDay(new Date());
    }

    /**
     * 本月一日 00:00:00
     */
    public static Date getTimesMonthmorning() {
        return DateUtil.beginOfMonth(new Date());
    }
}
