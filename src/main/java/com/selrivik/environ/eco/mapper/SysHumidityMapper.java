/*
 * Mapper for SysHumidity that adds one wrapper-driven listing query to the inherited CRUD methods.
 */
package com.selrivik.environ.eco.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.environ.eco.entity.SysHumidity;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 日湿度表 Mapper 接口
 * </p>
 */
@Repository
public interface SysHumidityMapper extends BaseMapper<SysHumidity> {

    /**
     * The caller's conditions, bound as "ew", select which rows are listed; MyBatis returns an
     * empty list, not null, when none match.
     */
    List<SysHumidity> listDay(@Param("ew") QueryWrapper<SysHumidity> humidityEntityWrapper);
}
