/*
 * Fetches a city's air-quality text by HTTP GET to the address in the air.url system property,
 * which is read again on every call; the city goes as the city query parameter and the reply is
 * trimmed.
 */
package com.selrivik.common.utils;

import cn.hutool.http.HttpUtil;

import java.util.Collections;

/**
 * 空气质量指数查询；服务地址取系统属性 air.url
 */
public class AirQualityIndexUtil {
    public static String queryWeather(String city) {
        String url = System.getProperty("air.url", "http://localhost:8090/air");
        return HttpUtil.get(url, Collections.singletonMap("city", city)).trim();
    }
}
