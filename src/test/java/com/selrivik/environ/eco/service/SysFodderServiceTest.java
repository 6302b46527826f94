/*
 * Tests the fodder service's per-day and per-floor sums against the test database. Before each
 * test three floors of farm 1 and one of farm 2 are saved, with fodder rows on three fixed days.
 * query() builds the parameter map, which defaults to farm 1, type 4 and the first two days, and
 * each test overrides or extends it with key-value pairs. The farm-2 floor shares the name of farm
 * 1's first floor, so results that mix farms would show up in the sums.
 */
package com.selrivik.environ.eco.service;

import cn.hutool.core.date.DateUtil;
import com.selrivik.environ.DbTest;
import com.selrivik.environ.eco.entity.BaseFloor;
import com.selrivik.environ.eco.entity.SysFodder;
import com.selrivik.environ.eco.entity.dto.FodderDto;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.entry;
import static org.assertj.core.api.Assertions.tuple;

class SysFodderServiceTest extends DbTest {
    @Autowired
    private ISysFodderService fodderService;
    @Autowired
    private IBaseFloorService floorService;

    private BaseFloor f1, f2, f3, other;

    private BaseFloor floor(int farmId, String name) {
        BaseFloor floor = new BaseFloor().setFarmId(farmId).setFloorName(name);
        floorService.save(floor);
        return floor;
    }

    private void fodder(BaseFloor floor, String time, int value) {
        fodder(floor, DateUtil.parseDateTime(time), value);
    }

    private void fodder(BaseFloor floor, Date time, int value) {
        fodderService.save(new SysFodder().setFarmId(floor.getFarmId()).setFloorId(floor.getId()).setValue(value).setCreateTime(time));
    }

    /**
     * Takes alternating keys and values, and a key given again replaces its default. For example,
     * query("type", 3) keeps the dates but changes the type. An odd count of arguments throws
     * ArrayIndexOutOfBoundsException on the last key.
     */
    private Map<String, Object> query(Object... pairs) {
        // Copied into a HashMap because the map from Map.of is unmodifiable and would reject put.
        Map<String, Object> map = new HashMap<>(Map.of("farmId", 1, "type", 4, "startDate", "2026-01-10", "endDate", "2026-01-11"));
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @BeforeEach
    void floors() {
        f1 = floor(1, "一楼");
        // Saved between f1 and f2, so farm 1's floor ids are not consecutive.
        other = floor(2, "一楼");
        f2 = floor(1, "二楼");
        f3 = floor(1, "三楼");
        // On the first day f1 gets 5 + 3 = 8, f2 4 and f3 2, together 14. On the second day only
        // f2 gets 6. The third day's 100 lies after the default end date.
        fodder(f1, "2026-01-10 08:00:00", 5);
        fodder(f1, "2026-01-10 18:00:00", 3);
        fodder(f2, "2026-01-10 08:00:00", 4);
        fodder(f3, "2026-01-10 08:00:00", 2);
        fodder(f2, "2026-01-11 08:00:00", 6);
        fodder(f1, "2026-01-12 08:00:00", 100);
        fodder(other, "2026-01-10 08:00:00", 50);
    }

    @Test
    void getAllFodderSplitsEachDayByTheFarmsFloors() {
        Map<String, Object> days = data(fodderService.getAllFodder(query("type", 3)));
        // Each day row spreads the farm's floors over onevalue, twovalue and threevalue, as f1, f2
        // and f3. A floor without fodder that day is null, not 0.
        assertThat((List<FodderDto>) days.get("fodderList")).extracting("screateTime", "onevalue", "twovalue", "threevalue")
                .containsExactly(tuple("2026-01-10", 8, 4, 2), tuple("2026-01-11", null, 6, null));
        // value is the range total, 14 + 6 = 20; the farm-2 floor's 50 stays out.
        assertThat(days).contains(entry("value", 20));
    }

    @Test
    void getFodderSumsEachDayOfTheFloorOrTheFarmsFirstFloor() {
        // One row per day for f2, 4 then 6, with a total of 10.
        Map<String, Object> second = data(fodderService.getFodder(query("floorId", f2.getId())));
        assertThat((List<SysFodder>) second.get("fodderList")).extracting(f -> DateUtil.formatDate(f.getCreateTime()), SysFodder::getFloorId, SysFodder::getValue)
                .containsExactly(tuple("2026-01-10", f2.getId(), 4), tuple("2026-01-11", f2.getId(), 6));
        assertThat(second).contains(entry("value", 10));

        // Without floorId the result is f1's, and only the first day's 5 + 3 = 8 appears.
        Map<String, Object> first = data(fodderService.getFodder(query()));
        assertThat((List<SysFodder>) first.get("fodderList")).extracting("floorId", "value").containsExactly(tuple(f1.getId(), 8));
    }

    @Test
    void getTodayAllFodderAppGivesTodaysSumOfEachFloor() {
        Date today = DateUtil.beginOfDay(new Date());
        // Today f1 gets 3 + 2 = 5 and f2 gets 7. The row a minute before midnight belongs to
        // yesterday.
        fodder(f1, DateUtil.offsetMinute(today, 1), 3);
        fodder(f1, DateUtil.offsetMinute(today, 2), 2);
        fodder(f2, DateUtil.offsetMinute(today, 1), 7);
        fodder(f1, DateUtil.offsetMinute(today, -1), 9);

        List<Map<String, Object>> floors = (List<Map<String, Object>>) fodderService.getTodayAllFodderApp(Map.of("farmId", 1)).getData();
        // Every farm-1 floor appears with its id and name, and f3 has value null because it has no
        // fodder today. The farm-2 floor is absent.
        assertThat(floors).extracting(m -> m.get("id"), m -> m.get("floorName"), m -> m.get("value"))
                .containsExactly(tuple(f1.getId(), "一楼", 5), tuple(f2.getId(), "二楼", 7), tuple(f3.getId(), "三楼", null));
    }
}
