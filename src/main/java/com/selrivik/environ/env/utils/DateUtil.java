/*
 * Converts between yyyy-MM-dd text and Date, and gives today's date or an earlier date as such
 * text, all in the JVM's default time zone.
 */
package com.selrivik.environ.env.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;

import org.springframework.stereotype.Component;

/**
 * @description: 日期工具，日期文本均为 yyyy-MM-dd
 * @className: DateUtil.java
 */
@Component
public class DateUtil {
    private static final String PATTERN = "yyyy-MM-dd";

    public Date formatDate(String dateText) throws ParseException {
        // A new SimpleDateFormat on each call keeps this shared bean free of formatter state; null
        // text gives null.
        return dateText == null ? null : new SimpleDateFormat(PATTERN).parse(dateText);
    }

    public String formatDate(Date date) {
        return new SimpleDateFormat(PATTERN).format(date);
    }

    public String getTodayDateText() {
        return LocalDate.now().toString();
    }

    public Date getTodayDate() throws ParseException {
        return formatDate(getTodayDateText());
    }

    /**
     * n 天前的日期文本
     */
    public String getPastDate(int n) {
        // For example, n = 1 on the first of a month gives the last day of the previous month;
        // LocalDate.toString already returns yyyy-MM-dd.
        return LocalDate.now().minusDays(n).toString();
    }
}
