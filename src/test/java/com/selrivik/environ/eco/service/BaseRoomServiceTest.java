/*
 * Checks the room service's aggregate queries against the test database. It covers each room's
 * latest temperature and humidity, daily averages or today's readings for a room, a farm-wide
 * summary for today, and per-room water, environment and power filtered by farm or by box. Three
 * rooms are created before every test, and readings are saved at offsets from today's midnight so
 * each case lands inside or just outside a day, week or month window.
 */
package com.selrivik.environ.eco.service;

import cn.hutool.core.date.DateUtil;
import com.selrivik.environ.DbTest;
import com.selrivik.environ.eco.entity.BaseRoom;
import com.selrivik.environ.eco.entity.SysDayWater;
import com.selrivik.environ.eco.entity.SysHumidity;
import com.selrivik.environ.eco.entity.SysMonthWater;
import com.selrivik.environ.eco.entity.SysTemperature;
import com.selrivik.environ.eco.entity.dto.AllRoomEnvironment;
import com.selrivik.environ.eco.entity.dto.AllWaterEnvPowerApp;
import com.selrivik.environ.eco.entity.dto.ScreenDto;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

class BaseRoomServiceTest extends DbTest {
    @Autowired
    private IBaseRoomService roomService;
    @Autowired
    private ISysTemperatureService temperatureService;
    @Autowired
    private ISysHumidityService humidityService;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Midnight today, the base offset for the readings that count as today's.
     */
    private final Date today = DateUtil.beginOfDay(new Date());
    private BaseRoom r1, r2, r3;

    /**
     * All rooms share floor 7; save writes the auto-increment id back into the object, and the
     * reading helpers then use it as roomId.
     */
    private BaseRoom room(int farmId, String alias, String name, String boxId) {
        BaseRoom room = new BaseRoom().setFarmId(farmId).setFloorId(7).setAlias(alias).setRoomName(name).setBoxId(boxId);
        roomService.save(room);
        return room;
    }

    private void tem(BaseRoom room, Date time, double value) {
        temperatureService.save(new SysTemperature().setRoomId(room.getId()).setValue(value).setCreateTime(time));
    }

    private void hum(BaseRoom room, Date time, double value) {
        humidityService.save(new SysHumidity().setRoomId(room.getId()).setValue(value).setCreateTime(time));
    }

    private void monthWater(BaseRoom room, Date time, String value) {
        new SysMonthWater().setFarmId(room.getFarmId()).setRoomId(room.getId()).setValue(value).setCreateTime(time).insert();
    }

    private void power(BaseRoom room, Date time, double value) {
        // Power rows are written with plain SQL through JdbcTemplate.
        jdbc.update("INSERT INTO sys_power (farm_id, room_id, value, create_time) VALUES (?, ?, ?, ?)", room.getFarmId(), room.getId(), value, time);
    }

    /**
     * r1 and r2 are in farm 1 with boxes b1 and b2, while r3 is in farm 2 but also in box b1, so
     * the farm and box filters select different sets.
     */
    @BeforeEach
    void rooms() {
        r1 = room(1, "A", "101", "b1");
        r2 = room(1, "B", "102", "b2");
        r3 = room(2, "C", "201", "b1");
    }

    @Test
    void getAllRoomEnvironmentGivesEachRoomsLatestReadings() {
        tem(r1, DateUtil.offsetMinute(today, 1), 20.0);
        tem(r1, DateUtil.offsetMinute(today, 5), 22.0);
        // Yesterday's 30.0 is older than today's readings, and 22.0 at five minutes beats 20.0 at
        // one minute as the latest.
        tem(r1, DateUtil.offsetDay(today, -1), 30.0);
        hum(r1, DateUtil.offsetMinute(today, 2), 60.0);
        tem(r3, DateUtil.offsetMinute(today, 9), 25.0);

        // Only farm 1's rooms are returned, in r1, r2 order; each name is the alias followed by
        // roomName, and r2, with no readings, gets nulls.
        List<AllRoomEnvironment> rooms = data(roomService.getAllRoomEnvironment(1));
        assertThat(rooms).extracting("roomId", "roomName", "tem", "hum")
                .containsExactly(tuple(r1.getId(), "A101", 22.0, 60.0), tuple(r2.getId(), "B102", null, null));
    }

    @Test
    void listByRoomAveragesEachDayOrGivesTodaysReadings() {
        Date day = DateUtil.parseDate("2026-01-10");
        tem(r1, DateUtil.offsetHour(day, 1), 20.0);
        tem(r1, DateUtil.offsetHour(day, 2), 21.0);
        // The 80.0 reading is expected to be dropped, so day one averages (20 + 21) / 2 = 20.5.
        tem(r1, DateUtil.offsetHour(day, 3), 80.0);
        // Alone on day two, 18.04 comes back as 18.0, so the averages are rounded.
        tem(r1, DateUtil.offsetHour(day, 25), 18.04);
        // Forty-nine hours in falls on the third day, past endDate, and r2's reading belongs to
        // another room, so neither appears.
        tem(r1, DateUtil.offsetHour(day, 49), 10.0);
        hum(r1, DateUtil.offsetHour(day, 1), 55.0);
        tem(r2, DateUtil.offsetHour(day, 1), 5.0);

        // Type 4 with startDate and endDate gives one averaged entry per day in the range; the map
        // keys are spelled as the service returns them.
        Map<String, Object> custom = data(roomService.listByRoom(Map.of("roomId", r1.getId() + "", "type", "4",
                "startDate", "2026-01-10", "endDate", "2026-01-11")));
        assertThat(custom.get("roomName")).isEqualTo("A101");
        assertThat((List<SysTemperature>) custom.get("semperatures")).extracting("value").containsExactly(20.5, 18.0);
        assertThat((List<SysHumidity>) custom.get("humidities")).extracting("value").containsExactly(55.0);

        tem(r1, DateUtil.offsetMinute(today, 1), 20.0);
        tem(r1, DateUtil.offsetMinute(today, 2), 23.0);
        // Like 80.0 earlier, -60.0 is expected to be left out.
        tem(r1, DateUtil.offsetMinute(today, 3), -60.0);
        // These readings sit one minute before the month starts and one minute before the week
        // starts, to test the window edges.
        tem(r1, DateUtil.offsetMinute(DateUtil.beginOfMonth(today), -1), 1.0);
        tem(r1, DateUtil.offsetMinute(DateUtil.beginOfWeek(today), -1), 2.0);

        // no roomId: the farm's first room
        Map<String, Object> todays = data(roomService.listByRoom(Map.of("farmId", "1")));
        // With no type, the result is today's raw readings for r1 rather than averages.
        assertThat((List<SysTemperature>) todays.get("semperatures")).extracting("value").containsExactly(20.0, 23.0);

        Map<String, Object> week = data(roomService.listByRoom(Map.of("roomId", r1.getId() + "", "type", "2")));
        // The week (type 2) yields only today's average, (20 + 23) / 2 = 21.5; the 2.0 from just
        // before the week start is excluded.
        assertThat((List<SysTemperature>) week.get("semperatures")).extracting("value").containsExactly(21.5);

        Map<String, Object> month = data(roomService.listByRoom(Map.of("roomId", r1.getId() + "", "type", "3")));
        // endsWith is used instead of containsExactly because the reading from just before the
        // week start may fall inside this month. Last month's 1.0 and the fixed-date 20.5 average
        // must both be absent.
        assertThat((List<SysTemperature>) month.get("semperatures")).extracting("value")
                .endsWith(21.5).doesNotContain(1.0, 20.5);
    }

    @Test
    void listLargeScreenSummarisesTodayOverTheFarm() {
        // Farm 1 has today's humidity readings of 50 and 70; r3's 90 belongs to farm 2 and r1's
        // 10.0 is from yesterday.
        hum(r1, DateUtil.offsetMinute(today, 1), 50.0);
        hum(r2, DateUtil.offsetMinute(today, 1), 70.0);
        hum(r3, DateUtil.offsetMinute(today, 1), 90.0);
        hum(r1, DateUtil.offsetDay(today, -1), 10.0);
        tem(r1, DateUtil.offsetMinute(today, 1), 18.5);
        tem(r2, DateUtil.offsetMinute(today, 1), 24.0);
        // Today's farm-1 month-water readings, 1.5 + 2.25 = 3.75, make up dayWater; r3's 9 belongs
        // to farm 2.
        monthWater(r1, DateUtil.offsetMinute(today, 1), "1.5");
        monthWater(r2, DateUtil.offsetMinute(today, 2), "2.25");
        monthWater(r3, DateUtil.offsetMinute(today, 2), "9");
        // This month's day-water rows give a monthWater of 4; the 3.0 dated a day before the month
        // begins is excluded.
        new SysDayWater().setFarmId(1).setRoomId(r1.getId()).setValue(4.0).setCreateTime(today).insert();
        new SysDayWater().setFarmId(1).setRoomId(r1.getId()).setValue(3.0).setCreateTime(DateUtil.offsetDay(DateUtil.beginOfMonth(today), -1)).insert();

        ScreenDto screen = data(roomService.listLargeScreen("1"));
        // Figures come back as strings with trailing zeros dropped, so 24.0 shows as "24" and 4.0
        // as "4".
        assertThat(screen).extracting("minHum", "maxHum", "minTem", "maxTem", "dayWater", "monthWater")
                .containsExactly("50", "70", "18.5", "24", "3.75", "4");
    }

    @Test
    void listAllWaterEnvPowerAppFiltersByFarmOrByBox() {
        monthWater(r1, DateUtil.offsetMinute(today, 1), "1.5");
        // Yesterday's 7 is ignored, so r1's water is today's 1.5.
        monthWater(r1, DateUtil.offsetDay(today, -1), "7");
        tem(r1, DateUtil.offsetMinute(today, 1), 21.0);
        hum(r2, DateUtil.offsetMinute(today, 1), 65.0);
        // Today's power sums to 3.0 + 2.0 = 5.0; yesterday's 50.0 is left out.
        power(r1, DateUtil.offsetMinute(today, 1), 3.0);
        power(r1, DateUtil.offsetMinute(today, 2), 2.0);
        power(r1, DateUtil.offsetDay(today, -1), 50.0);

        List<AllWaterEnvPowerApp> farm = data(roomService.listAllWaterEnvPowerApp(Map.of("farmId", "1")));
        // r2's only reading is humidity, so its other figures are null; r3 belongs to farm 2 and
        // is absent.
        assertThat(farm).extracting("roomId", "roomName", "water", "tem", "hum", "power", "floorId", "boxId").containsExactlyInAnyOrder(
                tuple(r1.getId(), "A101", 1.5, 21.0, null, 5.0, 7, "b1"),
                tuple(r2.getId(), "B102", null, null, 65.0, null, 7, "b2"));

        // Filtering by box alone crosses farms and returns r1 and r3, which share box b1.
        List<AllWaterEnvPowerApp> box = data(roomService.listAllWaterEnvPowerApp(Map.of("boxId", "b1")));
        assertThat(box).extracting("roomId").containsExactlyInAnyOrder(r1.getId(), r3.getId());
    }
}
