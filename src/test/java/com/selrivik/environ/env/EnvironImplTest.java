/*
 * Tests two environment queries on farm data. One returns the newest hourly row of a farm, checked
 * through both getLastEnviron and getLastEnviron2 on SQL-inserted rows. The other returns the
 * latest days of repository-saved daily rows as parallel JSON arrays. For a farm without rows each
 * method returns code 10001.
 */
package com.selrivik.environ.env;

import com.alibaba.fastjson.JSONObject;
import com.selrivik.common.utils.Result;
import com.selrivik.environ.DbTest;
import com.selrivik.environ.env.environ.dao.entity.EnvDayEntity;
import com.selrivik.environ.env.environ.dao.entity.EnvHourEntity;
import com.selrivik.environ.env.environ.dao.repo.EnvDayRepo;
import com.selrivik.environ.env.environ.service.IEnviron;
import com.selrivik.environ.env.environ.service.impl.EnvironImpl;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

import java.sql.Date;

import static org.assertj.core.api.Assertions.assertThat;

class EnvironImplTest extends DbTest {
    @Autowired
    private IEnviron environ;
    @Autowired
    private EnvDayRepo envDayRepo;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void getLastEnvironGivesTheFarmsNewestHourOrNotExist() {
        // The rows have no time set, and farm 1's later-inserted row, 7.4, is the one expected
        // from both methods.
        jdbc.update("INSERT INTO env_hour (farm_id, ph_pj) VALUES (1, '7.1'), (1, '7.4'), (2, '6.0')");

        // Both methods must return the same row as the data of their Result.
        for (Result result : new Result[]{environ.getLastEnviron(1), ((EnvironImpl) environ).getLastEnviron2(1)}) {
            assertThat(((EnvHourEntity) result.getData()).getPhPj()).isEqualTo("7.4");
        }
        assertThat(environ.getLastEnviron(3).getCode()).isEqualTo(10001);
        assertThat(((EnvironImpl) environ).getLastEnviron2(3).getCode()).isEqualTo(10001);
    }

    @Test
    void getLastSevenDayEnvironGivesTheLatestDaysOldestFirst() throws Exception {
        // Days are saved out of order, and each field is tagged with the day's index so the order
        // of the arrays shows in the values.
        String[][] days = {{"2026-01-09", "1"}, {"2026-01-12", "4"}, {"2026-01-10", "2"}, {"2026-01-11", "3"}};
        for (String[] day : days) {
            EnvDayEntity entity = new EnvDayEntity();
            entity.setFarmId(1);
            entity.setAddDate(Date.valueOf(day[0]));
            entity.setCod("c" + day[1]);
            entity.setAd("a" + day[1]);
            entity.setPh("p" + day[1]);
            entity.setWs("w" + day[1]);
            envDayRepo.save(entity);
        }

        // Asked for 3 days, the result holds the three latest days sorted oldest first, so the
        // earliest saved day is dropped.
        JSONObject arrays = (JSONObject) environ.getLastSevenDayEnviron(1, 3).getData();
        // Dates come back as yyyy-MM-dd text, and every array follows the same day order.
        assertThat(arrays.getJSONArray("date")).containsExactly("2026-01-10", "2026-01-11", "2026-01-12");
        assertThat(arrays.getJSONArray("cod")).containsExactly("c2", "c3", "c4");
        assertThat(arrays.getJSONArray("ws")).containsExactly("w2", "w3", "w4");
        assertThat(environ.getLastSevenDayEnviron(2, 3).getCode()).isEqualTo(10001);
    }
}
