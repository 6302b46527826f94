package com.selrivik.environ.env;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selrivik.environ.DbTest;
import com.selrivik.environ.Stubs;
import com.selrivik.environ.env.dao.entity.BaseWarningInfoEntity;
import com.selrivik.environ.env.service.IAlarm;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.jdbc.core.JdbcTemplate;

import java.time.LocalDate;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

class AlarmImplTest extends DbTest {
    @Autowired
    private IAlarm alarm;
    @Autowired
    private JdbcTemplate jdbc;

    private final LocalDate today = LocalDate.now();

    private void warning(int farmId, int type, String level, String time, String msg) {
        jdbc.update("INSERT INTO base_warning_info (farm_id, alarm_type, level_name, warning_time, msg) VALUES (?, ?, ?, ?, ?)",
                farmId, type, level, time, msg);
    }

    @BeforeEach
    void warnings() {
        // Farm 1, type 7 has two rows on the queried day, m1 at eight and m3 at half past five,
        // plus m2 on the evening before. m4 differs in type and m5 in farm.
        warning(1, 7, "一级", "2026-01-10 08:00:00", "m1");
        warning(1, 7, "二级", "2026-01-09 23:00:00", "m2");
        warning(1, 7, "一级", "2026-01-10 17:30:00", "m3");
        warning(1, 8, "一级", "2026-01-10 09:00:00", "m4");
        warning(2, 7, "一级", "2026-01-10 10:00:00", "m5");
    }

    @Test
    void getAlarmGivesMatchingAlarmsNewestFirstPagedOrAll() throws Exception {
        // With 1 and 1 as the last two arguments, the page holds only m3, the newer of the two,
        // while getTotalElements still counts both.
        Page<BaseWarningInfoEntity> page = (Page<BaseWarningInfoEntity>) alarm.getAlarm(1, 7, "2026-01-10", 1, 1).getData();
        assertThat(page.getTotalElements()).isEqualTo(2);
        assertThat(page.getContent()).extracting("msg").containsExactly("m3");

        // The four-argument form returns a plain list, newest first, and leaves out m2 from the
        // evening before.
        List<BaseWarningInfoEntity> all = (List<BaseWarningInfoEntity>) alarm.getAlarm(1, 7, "2026-01-10", 10).getData();
        assertThat(all).extracting("msg").containsExactly("m3", "m1");
    }

    @Test
    void getAlarmGivesTodaysAlarmsNewestFirstOrNotExist() throws Exception {
        // Two type-3 rows today, at eight and at nine, plus one yesterday.
        warning(1, 3, "二级", today + " 08:00:00", "早");
        warning(1, 3, "三级", today + " 09:00:00", "晚");
        warning(1, 3, "三级", today.minusDays(1) + " 09:00:00", "昨");

        // Today's rows come back as JSON objects, newest first, and yesterday's row is left out.
        // The second argument caps the count: 5 leaves room for both, and 1 gives one.
        JSONArray alarms = (JSONArray) alarm.getAlarm(1, 5).getData();
        assertThat(alarms).extracting(a -> ((JSONObject) a).get("levelName"), a -> ((JSONObject) a).get("msg"))
                .containsExactly(tuple("三级", "晚"), tuple("二级", "早"));
        assertThat(((JSONArray) alarm.getAlarm(1, 1).getData())).hasSize(1);
        assertThat(alarm.getAlarm(3, 5).getCode()).isEqualTo(10001);
    }

    @Test
    void getOneWeekAlarmCountsEachLevelOverSevenDays() throws Exception {
        // Rows today, six days ago at midnight, three days ago, and seven days ago at the last
        // second. Only the first three count, so the window reaches back six days and starts at
        // midnight.
        warning(1, 3, "一级", today + " 08:00:00", "");
        warning(1, 3, "一级报警", today.minusDays(6) + " 00:00:00", "");
        warning(1, 3, "二级", today.minusDays(3) + " 08:00:00", "");
        warning(1, 3, "三级", today.minusDays(7) + " 23:59:59", "");

        JSONObject counts = (JSONObject) alarm.getOneWeekAlarm(1).getData();
        // "一级报警" counts under "one" together with "一级", so the level is not matched by exact text.
        assertThat(counts).containsEntry("one", 2).containsEntry("two", 1).containsEntry("three", 0);
    }

    @Test
    void getAlarmRateCountsTodaysAlarmsAndThePlatformsViolations() throws Exception {
        // With no row for today yet, the result is 10001.
        assertThat(alarm.getAlarmRate(1).getCode()).isEqualTo(10001);
        // One row today for each of six types; the expected result puts them into two groups of
        // three.
        for (int type : new int[]{7, 10, 15, 3, 4, 5}) {
            warning(1, type, "一级", today + " 08:00:00", "");
        }
        // A type-8 row from yesterday, which no group counts.
        warning(1, 8, "一级", today.minusDays(1) + " 08:00:00", "");
        // Three swings today, two with open result 0 and one with 1, plus one yesterday. The
        // expected count of 2 for the third group is today's swings with result 0.
        Process platform = Stubs.start("AccessControlStub.java", "8091", today + " 08:00:00,0", today + " 09:00:00,0",
                today + " 10:00:00,1", today.minusDays(1) + " 10:00:00,0");
        try {
            JSONArray rates = (JSONArray) alarm.getAlarmRate(1).getData();
            assertThat(rates).extracting(r -> ((JSONObject) r).get("name"), r -> ((JSONObject) r).get("value"))
                    .containsExactly(tuple("生态监测", 3), tuple("环境监测", 3), tuple("人员违规", 2));
        } finally {
            platform.destroy();
        }
        // a restarted platform refuses the SDK's token with an error reply that has no data
        platform = Stubs.start("AccessControlStub.java", "8091");
        try {
            JSONArray rates = (JSONArray) alarm.getAlarmRate(1).getData();
            // The platform's error reply gives 0 for the third group, while the first two counts
            // are still returned.
            assertThat(rates).extracting(r -> ((JSONObject) r).get("value")).containsExactly(3, 3, 0);
        } finally {
            platform.destroy();
        }
    }
}
