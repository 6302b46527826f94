/*
 * Spring Data repository for warning rows. Its native queries match a day by formatting
 * warning_time as yyyy-MM-dd text, so every day argument must use that form, which is the form the
 * env DateUtil produces.
 */
package com.selrivik.environ.env.dao.repo;

import com.selrivik.environ.env.dao.entity.BaseWarningInfoEntity;
import java.util.List;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;

/**
 * findTodayAlarm returns each row as an Object[] of level_name, warning_time and msg, in that
 * order. BETWEEN on the date text includes both ends and orders correctly because zero-padded
 * dates sort as text.
 */
public interface BaseWarningInfoRepo extends JpaRepository<BaseWarningInfoEntity, Integer>, JpaSpecificationExecutor<BaseWarningInfoEntity> {
	/**
	 * 某日的报警（等级、时间、内容），最新在前，至多 quantity 条
	 */
	@Query(nativeQuery = true, value = "SELECT level_name, warning_time, msg FROM base_warning_info WHERE farm_id=?1 AND DATE_FORMAT(warning_time,'%Y-%m-%d')=?2 ORDER BY warning_time DESC LIMIT ?3")
	List<Object[]> findTodayAlarm(Integer farmId, String day, Integer quantity);

	/**
	 * 日期在 startDate 与 endDate 之间（含两端）的报警
	 */
	@Query(nativeQuery = true, value = "SELECT * FROM base_warning_info WHERE farm_id=?1 AND DATE_FORMAT(warning_time,'%Y-%m-%d') BETWEEN ?2 AND ?3")
	List<BaseWarningInfoEntity> findLastSevenDaysAlarm(Integer farmId, String startDate, String endDate);

	/**
	 * 某日的全部报警
	 */
	@Query(nativeQuery = true, value = "SELECT * FROM base_warning_info WHERE farm_id=?1 AND DATE_FORMAT(warning_time,'%Y-%m-%d')=?2")
	List<BaseWarningInfoEntity> findTodayAllAlarm(Integer farmId, String day);
}
