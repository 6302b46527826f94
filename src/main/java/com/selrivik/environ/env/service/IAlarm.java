/*
 * Declares the alarm service: filtered alarm lists (paged or whole), a short list of today's
 * alarms, a weekly per-level tally and today's alarm breakdown. Each is wrapped in a Result, and
 * AlarmImpl is the shown implementation.
 */
package com.selrivik.environ.env.service;

import com.dahuatech.icc.exception.ClientException;
import com.selrivik.common.utils.Result;

import java.text.ParseException;

/**
 * @description: 报警
 * @className: IAlarm.java
 */
public interface IAlarm {

    /**
     * 根据条件查询报警列表（包括报警时刻、报警类型、报警等级、报警内容）
     *
     * @return com.selrivik.common.utils.Result
     */
    Result getAlarm(Integer farmId, Integer alarmType, String alarmDateText, Integer pageNo, Integer pageSize) throws ParseException;

    /**
     * Takes the same filters as the paged overload, but the shown implementation returns every
     * matching row rather than a page.
     */
    Result getAlarm(Integer farmId, Integer alarmType, String alarmDateText,Integer quantity) throws ParseException;

    /**
     * 根据条件查询今日报警列表（包括报警时刻、报警类型、报警等级、报警内容）
     *
     * @return com.selrivik.common.utils.Result
     */
    Result getAlarm(Integer farmId, Integer quantity) throws ParseException;

    /**
     * 近一周的报警
     *
     * @return com.selrivik.common.utils.Result
     */
    Result getOneWeekAlarm(Integer farmId) throws ParseException;

    /**
     * 今日报警率
     *
     * @return com.selrivik.common.utils.Result
     */
    Result getAlarmRate(Integer farmId) throws ParseException, ClientException;

}
