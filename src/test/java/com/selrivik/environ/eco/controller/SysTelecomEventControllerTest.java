/*
 * Exercises the device-event endpoints through MockMvc against the test database. It covers paged
 * listing with room names and time windows, the readings around a single event, and per-day counts
 * for the last seven days. Rows are inserted with the active-record helpers inside the test
 * transaction, and MockMvc runs each request on the same thread, so the controller sees those rows
 * before rollback.
 */
package com.selrivik.environ.eco.controller;

import cn.hutool.core.date.DateUtil;
import com.selrivik.environ.DbTest;
import com.selrivik.environ.eco.entity.BaseTelecomRoom;
import com.selrivik.environ.eco.entity.SysTelecom;
import com.selrivik.environ.eco.entity.SysTelecomEvent;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.test.web.servlet.MockMvc;

import java.util.Date;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

@AutoConfigureMockMvc
class SysTelecomEventControllerTest extends DbTest {
    @Autowired
    private MockMvc mvc;

    /**
     * Under JUnit's default lifecycle each test gets its own instance, so now is fixed within a
     * test and every offset is measured from the same instant.
     */
    private final Date now = new Date();

    private void event(int farmId, String deviceId, Date time) {
        new SysTelecomEvent().setFarmId(farmId).setDeviceId(deviceId).setEventTime(time).insert();
    }

    private void reading(String deviceId, Date time, String temp) {
        new SysTelecom().setFarmId(1).setDeviceId(deviceId).setTimestamp(time).setTemp(temp).insert();
    }

    @Test
    void listeventPagesTheFarmsEventsNewestFirstWithTheirRooms() throws Exception {
        // Only d1 and d2 get rooms; d3 has none, which is why its location is expected to be null.
        new BaseTelecomRoom().setDeviceId("d1").setDeviceRoom("一号舍").setFarmId(1).insert();
        new BaseTelecomRoom().setDeviceId("d2").setDeviceRoom("二号舍").setFarmId(1).insert();
        event(1, "d1", DateUtil.offsetHour(now, -1));
        event(1, "d3", DateUtil.offsetHour(now, -3));
        event(1, "d2", DateUtil.offsetDay(now, -2));
        event(1, "d1", DateUtil.offsetDay(now, -4));
        event(1, "d1", DateUtil.offsetDay(now, -20));
        // This event has the same device and time but belongs to farm 2, so it must stay out of
        // farm 1's totals.
        event(2, "d1", DateUtil.offsetHour(now, -1));
        String end = DateUtil.formatDateTime(now);

        // The window from ten days ago to now holds four farm-1 events, since the 20-day-old event
        // and the farm-2 event fall outside it. With a page size of 2, the page holds the two
        // newest: d1 at one hour ago and d3 at three hours ago.
        mvc.perform(get("/telecom/listevent").param("farmId", "1").param("current", "1").param("size", "2")
                        .param("startTimeString", DateUtil.formatDateTime(DateUtil.offsetDay(now, -10))).param("endTimeString", end))
                .andExpect(jsonPath("$.data.total").value(4))
                .andExpect(jsonPath("$.data.records[*].deviceId", contains("d1", "d3")))
                .andExpect(jsonPath("$.data.records[*].location", contains("一号舍", null)));
        // Filtering by d1 leaves the events from one hour and four days ago, a total of 2.
        mvc.perform(get("/telecom/listevent").param("farmId", "1").param("deviceId", "d1").param("current", "1").param("size", "10")
                        .param("startTimeString", DateUtil.formatDateTime(DateUtil.offsetDay(now, -10))).param("endTimeString", end))
                .andExpect(jsonPath("$.data.total").value(2));
        // a start less than three days ago is widened to 100 hours before the end
        mvc.perform(get("/telecom/listevent").param("farmId", "1").param("current", "1").param("size", "10")
                        .param("startTimeString", DateUtil.formatDateTime(DateUtil.offsetDay(now, -1))).param("endTimeString", end))
                .andExpect(jsonPath("$.data.total").value(4));
        // no times and no paging give the first ten events of the 100 hours up to now
        mvc.perform(get("/telecom/listevent").param("farmId", "1"))
                .andExpect(jsonPath("$.data.total").value(4))
                .andExpect(jsonPath("$.data.size").value(10))
                .andExpect(jsonPath("$.data.records[*].deviceId", contains("d1", "d3", "d2", "d1")));
    }

    @Test
    void listeventdetailGivesTheDevicesReadingsAroundTheEvent() throws Exception {
        // A fixed event time keeps the expected time labels stable.
        Date event = DateUtil.parseDateTime("2026-03-05 10:00:00");
        reading("d1", DateUtil.offsetMinute(event, -70), "20.1");
        reading("d1", DateUtil.offsetMinute(event, -50), "20.5");
        reading("d1", DateUtil.offsetMinute(event, 80), "21.5");
        reading("d1", DateUtil.offsetMinute(event, 100), "22.0");
        reading("d2", event, "30.0");

        // The readings at 50 minutes before and 80 minutes after the event are expected; those at
        // 70 before and 100 after are not, nor is d2's reading at the event itself. Times come
        // back as yyyy-MM-dd HH:mm:ss text and temperatures as the stored strings.
        mvc.perform(get("/telecom/listeventdetail").param("deviceId", "d1").param("eventTimeString", "2026-03-05 10:00:00"))
                .andExpect(jsonPath("$.data.timeList", contains("2026-03-05 09:10:00", "2026-03-05 11:20:00")))
                .andExpect(jsonPath("$.data.tempList", contains("20.5", "21.5")));
        // With no eventTimeString, the window is expected to cover the present, so only this
        // reading from ten minutes ago is listed and the fixed-time readings are not.
        reading("d1", DateUtil.offsetMinute(new Date(), -10), "19.0");
        mvc.perform(get("/telecom/listeventdetail").param("deviceId", "d1"))
                .andExpect(jsonPath("$.data.tempList", contains("19.0")));
    }

    @Test
    void listeventByHoureCountsTheLastSevenDays() throws Exception {
        // Counts are per calendar day, so offsets are taken from midnight.
        Date today = DateUtil.beginOfDay(now);
        event(1, "d1", DateUtil.offsetMinute(today, 1));
        event(1, "d1", DateUtil.offsetHour(today, -12));
        // The request passes no farmId, and the expected count of 2 for yesterday shows this
        // farm-2 event is counted along with the farm-1 event at minus 12 hours.
        event(2, "d2", DateUtil.offsetHour(today, -13));
        // Sixty hours before midnight is noon three days back, which is slot 3; the eight-day-old
        // event falls outside all seven slots.
        event(1, "d1", DateUtil.offsetHour(today, -60));
        event(1, "d1", DateUtil.offsetDay(today, -8));
        String label = DateUtil.format(today, "M/d");

        // Slots run oldest first, with slot 0 six days ago and slot 6 today, giving 0,0,0,1,0,2,1;
        // labels use M/d without zero padding.
        mvc.perform(get("/telecom/listeventByHoure"))
                .andExpect(jsonPath("$.data[*].value", contains(0, 0, 0, 1, 0, 2, 1)))
                .andExpect(jsonPath("$.data[6].time").value(label))
                .andExpect(jsonPath("$.data[0].time").value(DateUtil.format(DateUtil.offsetDay(today, -6), "M/d")));
    }
}
