/*
 * Runs the egg-data service against the test database. Before each test nine readings are saved,
 * on three fixed days and just around midnight of the current day. Each test calls one query
 * method with a map of request parameters and checks the list and the peak figures it returns. As
 * the calls show, type "0" asks for today and type "3" for a startDate to endDate range. All tests
 * share these readings, so adding one changes the expected sums and peaks below.
 */
package com.selrivik.environ.eco.service;

import cn.hutool.core.date.DateUtil;
import com.selrivik.environ.DbTest;
import com.selrivik.environ.eco.entity.EggData;
import com.selrivik.environ.eco.entity.eggvo.EggVo;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.entry;
import static org.assertj.core.api.Assertions.tuple;

class EggDataServiceTest extends DbTest {
    @Autowired
    private IEggDataService eggDataService;

    /**
     * Midnight at the start of the current day. Readings offset from it by minutes fall today, and
     * the one a minute before it falls yesterday, which the type "0" queries must leave out.
     */
    private final Date today = DateUtil.beginOfDay(new Date());
    /**
     * Covers the first two fixed days whole, so the reading on the third fixed day, with its 100.0
     * figures, must not reach any result.
     */
    private final Map<String, String> range = Map.of("type", "3", "startDate", "2026-01-10 00:00:00", "endDate", "2026-01-11 23:59:59");

    /**
     * Saves one reading through the service under test. Water and food are the figures the queries
     * sum or take peaks of; tCur is checked as text, and the last argument is never asserted.
     */
    private void reading(int i, Date time, double water, double food, double tCur, int hR) {
        eggDataService.save(new EggData().setI(i).setUploadTime(time).setWtrTdy(water).setFtDoTalTdy(food).setTCur(tCur).setHR(hR));
    }

    @BeforeEach
    void readings() {
        // Two readings on one day for i 1. 4.0 and 6.0 are both the later and the larger figures,
        // so the day rows below can't tell the two choices apart. The expected TCur "21" is the
        // mean of 20 and 22.
        reading(1, DateUtil.parseDateTime("2026-01-10 08:00:00"), 1.0, 2.0, 20.0, 60);
        reading(1, DateUtil.parseDateTime("2026-01-10 12:00:00"), 4.0, 6.0, 22.0, 70);
        reading(2, DateUtil.parseDateTime("2026-01-10 09:00:00"), 2.0, 1.0, 19.0, 50);
        reading(1, DateUtil.parseDateTime("2026-01-11 10:00:00"), 5.0, 3.0, 18.0, 40);
        reading(1, DateUtil.parseDateTime("2026-01-13 10:00:00"), 100.0, 100.0, 18.0, 40);
        // Three readings after midnight today and one a minute before it; only the three after
        // should appear in type "0" results.
        reading(1, DateUtil.offsetMinute(today, 1), 1.0, 2.0, 20.0, 60);
        reading(1, DateUtil.offsetMinute(today, 2), 3.0, 5.0, 21.0, 61);
        reading(2, DateUtil.offsetMinute(today, 1), 2.0, 1.0, 22.0, 62);
        reading(1, DateUtil.offsetMinute(today, -1), 9.0, 9.0, 22.0, 62);
    }

    @Test
    void getAllGivesTodaysReadingsWithPeaksOrEachDaysTotalsSummed() {
        Map<String, Object> todays = data(eggDataService.getAll(Map.of("type", "0")));
        // containsExactly fixes the order as well as the content. TCur comes back as text without
        // decimals, so the stored 20.0 reads "20".
        assertThat((List<EggVo>) todays.get("list")).extracting("i", "wtrTdy", "ftDoTalTdy", "TCur")
                .containsExactly(tuple(1, 1.0, 2.0, "20"), tuple(2, 2.0, 1.0, "22"), tuple(1, 3.0, 5.0, "21"));
        // Today's peaks are single readings, 3.0 water and 5.0 food, returned as doubles;
        // yesterday's 9.0 must not count.
        assertThat(todays).contains(entry("maxWater", 3.0), entry("maxFood", 5.0));

        Map<String, Object> days = data(eggDataService.getAll(range));
        assertThat((List<EggVo>) days.get("list")).extracting("uploadTime", "i", "wtrTdy", "ftDoTalTdy", "TCur").containsExactly(
                tuple("2026-01-10", 1, 4.0, 6.0, "21"), tuple("2026-01-10", 2, 2.0, 1.0, "19"), tuple("2026-01-11", 1, 5.0, 3.0, "18"));
        // Over a range the peaks are sums of the day rows: water 4.0 + 2.0 + 5.0 = 11.0 and food
        // 6.0 + 1.0 + 3.0 = 10.0.
        assertThat(days).contains(entry("maxWater", 11.0), entry("maxFood", 10.0));
    }

    @Test
    void getOneDataKeepsOneRobot() {
        Map<String, Object> days = data(eggDataService.getOneData(Map.of("type", "3", "i", "2",
                "startDate", "2026-01-10 00:00:00", "endDate", "2026-01-11 23:59:59")));
        // Filtering on i "2" leaves one day row. Its peaks come back as two-decimal strings,
        // unlike getAll, which returns doubles.
        assertThat((List<EggVo>) days.get("list")).extracting("uploadTime", "i").containsExactly(tuple("2026-01-10", 2));
        assertThat(days).contains(entry("maxWater", "2.00"), entry("maxFood", "1.00"));
    }

    @Test
    void getAllFoodPivotsEachDayByRobot() {
        // This range reaches the third fixed day, so its 100.0 food reading is included.
        Map<String, Object> days = data(eggDataService.getAllFood(Map.of("type", "3", "startDate", "2026-01-10 00:00:00", "endDate", "2026-01-13 23:59:59")));
        // Each day becomes one map with a valueN key for each i value. A day without a reading for
        // some i value has no key for it rather than a zero, because map equality would fail on an
        // extra key.
        assertThat((List<Map<String, Object>>) days.get("list")).containsExactly(
                Map.of("updateTime", "2026-01-10", "value1", 6.0, "value2", 1.0),
                Map.of("updateTime", "2026-01-11", "value1", 3.0),
                Map.of("updateTime", "2026-01-13", "value1", 100.0));
        // maxFood is the total over all days, 6.0 + 1.0 + 3.0 + 100.0 = "110.00".
        assertThat(days).contains(entry("maxFood", "110.00"));
    }

    @Test
    void getOneFoodDefaultsToRobotOneToday() {
        // No i value is given, and only i 1 readings come back, although an i 2 reading also
        // exists today.
        Map<String, Object> todays = data(eggDataService.getOneFood(Map.of("type", "0")));
        assertThat((List<EggVo>) todays.get("list")).extracting("i", "ftDoTalTdy").containsExactly(tuple(1, 2.0), tuple(1, 5.0));
        // Both peaks come from the minute-two reading and are two-decimal strings.
        assertThat(todays).contains(entry("maxFood", "5.00"), entry("maxWater", "3.00"));
    }

    @Test
    void getAllWaterGivesEachDaysHighestReadingByRobot() {
        // Here the result data is the list itself, not a map. Each day and i value keeps one water
        // figure, 4.0 for i 1 on the first day, which is the larger and later of 1.0 and 4.0.
        List<EggVo> days = (List<EggVo>) eggDataService.getAllWater(range).getData();
        assertThat(days).extracting("uploadTime", "i", "wtrTdy")
                .containsExactly(tuple("2026-01-10", 1, 4.0), tuple("2026-01-10", 2, 2.0), tuple("2026-01-11", 1, 5.0));
    }
}
