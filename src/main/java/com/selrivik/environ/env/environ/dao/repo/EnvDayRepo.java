/*
 * Reads one farm's daily rows with MySQL native queries, newest add_date first, up to a row limit.
 */
package com.selrivik.environ.env.environ.dao.repo;

import com.selrivik.environ.env.environ.dao.entity.EnvDayEntity;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;

public interface EnvDayRepo extends JpaRepository<EnvDayEntity, Integer>, JpaSpecificationExecutor<EnvDayEntity> {

	/**
	 * Dates are compared as yyyy-mm-dd text, so any row on the given day counts whatever its time,
	 * and ?3 caps the number of rows, not days.
	 */
	@Query(nativeQuery = true, value = "SELECT * FROM env_day where farm_id=?1 AND  DATE_FORMAT(add_date,'%Y-%m-%d')<=DATE_FORMAT(?2,'%Y-%m-%d') ORDER BY add_date DESC LIMIT ?3")
	List<EnvDayEntity> findByFarmIdAndAddDate(Integer farmId, Date addDate, Integer num);

	@Query(nativeQuery = true, value = "SELECT * FROM env_day where farm_id=?1 ORDER BY add_date DESC LIMIT ?2")
	List<EnvDayEntity> findByFarmIdAndAddDate(Integer farmId, Integer limit);
}
