/*
 * Carries a farm's weather report: current degree, humidity, alarm and air quality, day and night
 * weather, wind and power, location and send time, plus time and temperature series and
 * DayWeatherEntity forecasts for the next three days. Every reading is a String; only sendTime,
 * the lists and the forecasts differ.
 */
package com.selrivik.environ.eco.entity;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * Lombok builds accessors from the field names as written, so underscored fields get methods such
 * as getMax_degree, and the untyped lists need casts.
 */
@Data
public class WeatherResultEntity {
    /**
     * 报警
     */
    private String alarm;
    /**
     *
     * 温度
     */
    private String degree;
    /**
     *
     * 最大温度
     */
    private String max_degree;
    /**
     *
     * 最小温度
     */
    private String min_degree;
    /**
     *
     * 白天天气
     */
    private String day_weather;

    /**
     *
     * 白天风向
     */
    private String day_wind_direction;

    /**
     *
     * 白天风力
     */
    private String day_wind_power;

    /**
     *
     * 夜里的天气
     */
    private String night_weather;

    /**
     *
     * 夜里的风向
     */
    private String night_wind_direction;

    /**
     *
     * 晚上的风力
     */
    private String night_wind_power;

    /**
     *
     * 湿度
     */
    private String humidity;

    /**
     *
     * 空气质量
     */
    private String airQuility;

    /**
     *
     * 农场所在位置
     */
    private String location;

    /**
     *
     * 发送的时间
     */
    private Date sendTime;

    /**
     *
     * 时间线
     */
    private List timeList;

    /**
     *
     * 温度线
     */
    private List tempList;

    /**
     *
     * 明天的天气
     */
    private DayWeatherEntity tomorrow;

    /**
     *
     * 后天的天气
     */
    private DayWeatherEntity towTomorrow;

    /**
     *
     * 大后天的天气
     */
    private DayWeatherEntity threeTomorrow;

}
