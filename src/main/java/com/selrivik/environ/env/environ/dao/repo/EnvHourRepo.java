/*
 * Fetches a farm's env_hour row with the highest id, in two forms.
 */
package com.selrivik.environ.env.environ.dao.repo;

import com.selrivik.environ.env.environ.dao.entity.EnvHourEntity;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.data.jpa.repository.Query;

public interface EnvHourRepo extends JpaRepository<EnvHourEntity, Integer>, JpaSpecificationExecutor<EnvHourEntity> {
	@Query(nativeQuery = true, value = "SELECT * FROM env_hour where farm_id=?1 ORDER BY id DESC LIMIT 1")
	Optional<EnvHourEntity> findLastOne(Integer farmId);

	/**
	 * Runs the same query as findLastOne but yields null instead of an empty Optional when the
	 * farm has no rows.
	 */
	@Query(nativeQuery = true, value = "SELECT * FROM env_hour where farm_id=?1 ORDER BY id DESC LIMIT 1")
	EnvHourEntity findLastOne2(Integer farmId);
}
