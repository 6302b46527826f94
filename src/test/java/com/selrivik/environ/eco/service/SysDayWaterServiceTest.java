/*
 * Tests the day-water service's queries against the test database. They cover per-room lists with
 * a total over a custom date range, last-month and last-week comparisons for a farm, and today's
 * figures drawn from the month-water table. They also cover per-day farm sums and this month's
 * water and power totals. Before each test two farm-1 rooms are saved. Each test adds its own
 * rows, mostly day-water rows through the helper, and inserts month-water and power rows directly
 * where a query reads those tables. As the calls show, type "4" with startDate and endDate picks a
 * custom range, type "2" the comparison figures, and no type today.
 */
package com.selrivik.environ.eco.service;

import cn.hutool.core.date.DateUtil;
import com.selrivik.environ.DbTest;
import com.selrivik.environ.eco.entity.BaseRoom;
import com.selrivik.environ.eco.entity.SysDayWater;
import com.selrivik.environ.eco.entity.SysMonthWater;
import com.selrivik.environ.eco.entity.dto.WaterAndPower;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.entry;
import static org.assertj.core.api.Assertions.tuple;

class SysDayWaterServiceTest extends DbTest {
    @Autowired
    private ISysDayWaterService dayWaterService;
    @Autowired
    private IBaseRoomService roomService;
    @Autowired
    private JdbcTemplate jdbc;

    private final Date today = DateUtil.beginOfDay(new Date());
    /**
     * Replaced before each test. A query without roomId reports room "A101", which is r1.
     */
    private BaseRoom r1, r2;

    private BaseRoom room(int farmId, String name) {
        // Every room gets alias "A", so reported room labels differ only by the name given here.
        BaseRoom room = new BaseRoom().setFarmId(farmId).setAlias("A").setRoomName(name);
        roomService.save(room);
        return room;
    }

    private void water(BaseRoom room, Date time, double value) {
        // The farm id is copied from the room, so each row belongs to its room's farm.
        dayWaterService.save(new SysDayWater().setFarmId(room.getFarmId()).setRoomId(room.getId()).setValue(value).setCreateTime(time));
    }

    @BeforeEach
    void rooms() {
        r1 = room(1, "101");
        r2 = room(1, "102");
    }

    @Test
    void listWaterGivesTheRoomsSumAndTheFarmsMonthAndWeekComparison() {
        // Three r1 rows on consecutive days and one r2 row. endDate has no time part, yet the row
        // at eight in the morning of that day is included, so the range covers the whole end day.
        // The custom range takes r1's first two rows, 1.5 + 2.0 = 3.5, and leaves out the third.
        water(r1, DateUtil.parseDateTime("2026-01-10 08:00:00"), 1.5);
        water(r1, DateUtil.parseDateTime("2026-01-11 08:00:00"), 2.0);
        water(r1, DateUtil.parseDateTime("2026-01-12 08:00:00"), 9.0);
        water(r2, DateUtil.parseDateTime("2026-01-10 09:00:00"), 4.0);

        Map<String, Object> custom = data(dayWaterService.listWater(Map.of("roomId", r1.getId() + "", "farmId", "1", "type", "4",
                "startDate", "2026-01-10", "endDate", "2026-01-11")));
        assertThat((List<SysDayWater>) custom.get("data")).extracting("value").containsExactly(1.5, 2.0);
        assertThat(custom).contains(entry("countWater", "3.5"), entry("room", "A101"));

        // the previous calendar months and Monday-to-Sunday weeks; a row may fall in a month and a week
        Date monday = DateUtil.beginOfWeek(today);
        Date month = DateUtil.beginOfMonth(today);
        // The Sunday before this week and the Sunday a week earlier fall in last week and the week
        // before it. A minute before this month falls in last month, and forty days before it
        // falls in the month before that, since no month is longer than 31 days.
        Map<Date, Double> rows = Map.of(DateUtil.offsetDay(monday, -1), 30.0, DateUtil.offsetDay(monday, -8), 20.0,
                DateUtil.offsetMinute(month, -1), 8.0, DateUtil.offsetDay(month, -40), 10.0);
        // Saved for r2, yet the query below names no room: the month and week figures are the
        // farm's, while the reported room is still "A101".
        rows.forEach((time, value) -> water(r2, time, value));
        // Expected figures come from the same map with the same windows, so they follow whatever
        // day the test runs on.
        double lastMonth = sum(rows, DateUtil.offsetMonth(month, -1), month);
        double monthBefore = sum(rows, DateUtil.offsetMonth(month, -2), DateUtil.offsetMonth(month, -1));
        double lastWeek = sum(rows, DateUtil.offsetDay(monday, -7), monday);
        double weekBefore = sum(rows, DateUtil.offsetDay(monday, -14), DateUtil.offsetDay(monday, -7));

        Map<String, Object> defaultRoom = data(dayWaterService.listWater(Map.of("farmId", "1", "type", "2")));
        // Totals are doubles, and percentages are the change against the earlier period with two
        // decimals and a % sign. For example, 30 against 20 gives (30 - 20) / 20 * 100 = "50.00%".
        assertThat(defaultRoom).contains(entry("room", "A101"), entry("monthWater", lastMonth), entry("weekWater", lastWeek),
                entry("monthWeekPercent", String.format("%.2f%%", (lastMonth - monthBefore) / monthBefore * 100)),
                entry("weekWeekPercent", String.format("%.2f%%", (lastWeek - weekBefore) / weekBefore * 100)));
    }

    private static double sum(Map<Date, Double> rows, Date from, Date to) {
        // Adds the values whose time is at or after from and strictly before to.
        return rows.entrySet().stream().filter(e -> !e.getKey().before(from) && e.getKey().before(to)).mapToDouble(Map.Entry::getValue).sum();
    }

    @Test
    void listWaterTodayReadsTheMonthTable() {
        // insert() is called on the entity itself rather than through a service. Month-water
        // values are text, unlike the day table's doubles.
        new SysMonthWater().setFarmId(1).setRoomId(r1.getId()).setValue("1.5").setCreateTime(DateUtil.offsetMinute(today, 1)).insert();
        new SysMonthWater().setFarmId(1).setRoomId(r1.getId()).setValue("2.25").setCreateTime(DateUtil.offsetMinute(today, 2)).insert();
        new SysMonthWater().setFarmId(1).setRoomId(r2.getId()).setValue("5").setCreateTime(DateUtil.offsetMinute(today, 2)).insert();
        new SysMonthWater().setFarmId(1).setRoomId(r1.getId()).setValue("7").setCreateTime(DateUtil.offsetMinute(today, -1)).insert();

        // No type means today: only r1's two rows after midnight count, 1.5 + 2.25 = 3.75. r2's
        // row and the row from yesterday are left out.
        Map<String, Object> todays = data(dayWaterService.listWater(Map.of("roomId", r1.getId() + "", "farmId", "1")));
        assertThat((List<SysMonthWater>) todays.get("data")).extracting("value").containsExactly("1.5", "2.25");
        // This test saves no day-water rows, and the week comparison still comes out as "0.00%".
        assertThat(todays).contains(entry("countWater", "3.75"), entry("weekWeekPercent", "0.00%"));
    }

    @Test
    void listAllWaterSumsEachDayOverTheFarm() {
        // A farm-2 room whose 50.0 on the first day must not reach farm 1's sums.
        BaseRoom other = room(2, "201");
        water(r1, DateUtil.parseDateTime("2026-01-10 08:00:00"), 1.5);
        water(r2, DateUtil.parseDateTime("2026-01-10 09:00:00"), 4.0);
        water(r2, DateUtil.parseDateTime("2026-01-11 09:00:00"), 2.0);
        water(r1, DateUtil.parseDateTime("2026-01-12 09:00:00"), 9.0);
        water(other, DateUtil.parseDateTime("2026-01-10 09:00:00"), 50.0);

        Map<String, Object> days = data(dayWaterService.listAllWater(Map.of("farmId", "1", "type", "4",
                "startDate", "2026-01-10", "endDate", "2026-01-11")));
        // One row per day with the value summed over farm 1's rooms: 1.5 + 4.0 = 5.5 on the first
        // day and 2.0 on the second. The third day's 9.0 falls after endDate.
        assertThat((List<SysDayWater>) days.get("data")).extracting(w -> DateUtil.formatDate(w.getCreateTime()), SysDayWater::getValue)
                .containsExactly(tuple("2026-01-10", 5.5), tuple("2026-01-11", 2.0));
        // The total over the range is 5.5 + 2.0 = "7.5", given as text.
        assertThat(days).contains(entry("countWater", "7.5"));
    }

    @Test
    void listAllWaterAndPowerSumsThisMonth() {
        // Two rows today make 1.5 + 2.0 = 3.5. The row a minute before this month began is left
        // out of the month total.
        water(r1, DateUtil.offsetMinute(today, 1), 1.5);
        water(r2, DateUtil.offsetMinute(today, 1), 2.0);
        water(r1, DateUtil.offsetMinute(DateUtil.beginOfMonth(today), -1), 9.0);
        // Power rows go straight into sys_power with SQL. Farm 1's two rows give 3 + 4 = 7, and
        // the farm-2 row is left out.
        jdbc.update("INSERT INTO sys_power (farm_id, room_id, value, create_time) VALUES (1, ?, 3, ?), (1, ?, 4, ?), (2, 9, 5, ?)",
                r1.getId(), today, r2.getId(), today, today);

        WaterAndPower figures = (WaterAndPower) dayWaterService.listAllWaterAndPower(1).getData();
        assertThat(figures).extracting("water", "power").containsExactly(3.5, 7.0);
    }
}
