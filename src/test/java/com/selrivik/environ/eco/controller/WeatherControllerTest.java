/*
 * Runs a local weather and air-quality server from the stubs directory and points the application
 * at it through system properties. The test then checks the shape of the farm weather response:
 * the echoed location, the air quality, the current figures, 24 hourly entries and the three days
 * ahead. Most values are checked against patterns rather than exact figures.
 */
package com.selrivik.environ.eco.controller;

import cn.hutool.http.HttpUtil;
import com.selrivik.environ.DbTest;
import com.selrivik.environ.Stubs;
import com.selrivik.environ.eco.entity.Farm;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.test.web.servlet.MockMvc;

import java.net.ServerSocket;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import static org.hamcrest.Matchers.hasSize;
import static org.hamcrest.Matchers.matchesPattern;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@AutoConfigureMockMvc
class WeatherControllerTest extends DbTest {
    @Autowired
    private MockMvc mvc;

    @Test
    void infoGivesTheFarmsWeatherAndAirQuality() throws Exception {
        int port;
        // Binding port 0 lets the operating system pick a free port; the socket is closed again so
        // the launched server can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process stub = Stubs.start("WeatherStub.java", String.valueOf(port));
        try {
            // AirQualityIndexUtil reads air.url on every call, so setting it after the application
            // context has started still takes effect.
            System.setProperty("weather.url", "http://127.0.0.1:" + port + "/weather/common");
            System.setProperty("air.url", "http://127.0.0.1:" + port + "/air");
            Farm farm = new Farm().setFrontLocation("浙江省,杭州市,余杭区");
            farm.insert();
            // The hourly list is expected to start at the current hour, formatted down to the
            // second.
            String hour = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            DateTimeFormatter monthDay = DateTimeFormatter.ofPattern("MM-dd");

            // Air quality is compared with what the same server returns when asked directly for
            // the city, so the test does not depend on the exact reply.
            mvc.perform(get("/weather/info").param("farmId", farm.getId().toString()))
                    .andExpect(jsonPath("$.data.location").value("浙江省,杭州市,余杭区"))
                    .andExpect(jsonPath("$.data.airQuility").value(HttpUtil.get("http://127.0.0.1:" + port + "/air?city=杭州")))
                    .andExpect(jsonPath("$.data.humidity").value(matchesPattern("\\d+")))
                    .andExpect(jsonPath("$.data.max_degree").value(matchesPattern("-?\\d+")))
                    .andExpect(jsonPath("$.data.night_wind_direction").value(matchesPattern(".+风")))
                    .andExpect(jsonPath("$.data.timeList", hasSize(24)))
                    .andExpect(jsonPath("$.data.timeList[0]").value(hour))
                    .andExpect(jsonPath("$.data.tempList", hasSize(24)))
                    .andExpect(jsonPath("$.data.degree").value(matchesPattern("-?\\d+")))
                    .andExpect(jsonPath("$.data.tomorrow.weather_time").value(LocalDate.now().plusDays(1).format(monthDay)))
                    .andExpect(jsonPath("$.data.towTomorrow.weather_time").value(LocalDate.now().plusDays(2).format(monthDay)))
                    .andExpect(jsonPath("$.data.threeTomorrow.weather_time").value(LocalDate.now().plusDays(3).format(monthDay)));
        } finally {
            // Clearing the properties and destroying the process in finally leaves later tests on
            // the default addresses even when an assertion fails.
            System.clearProperty("weather.url");
            System.clearProperty("air.url");
            stub.destroy();
        }
    }
}
