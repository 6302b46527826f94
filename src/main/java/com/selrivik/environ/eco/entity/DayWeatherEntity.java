/*
 * Carries one day's weather (temperature range, conditions, wind and time) as plain strings, with
 * Lombok-generated accessors.
 */
package com.selrivik.environ.eco.entity;

import lombok.Data;

@Data
public class DayWeatherEntity {
    private String max_degree;
    private String min_degree;
    private String day_weather;
    private String day_wind_direction;
    private String day_wind_power;
    private String weather_time;
}
