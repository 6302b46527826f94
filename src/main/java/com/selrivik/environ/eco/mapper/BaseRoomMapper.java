/*
 * Mapper for BaseRoom that adds four queries to the inherited MyBatis-Plus CRUD methods. Two take
 * a farmId bound by name, one takes a caller-built QueryWrapper, and one takes nothing and returns
 * nothing.
 */
package com.selrivik.environ.eco.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.environ.eco.entity.BaseRoom;
import com.selrivik.environ.eco.entity.dto.AllDayWater;
import com.selrivik.environ.eco.entity.dto.AllRoomEnvironment;
import com.selrivik.environ.eco.entity.dto.AllWaterEnvPowerApp;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 房号 Mapper 接口
 * </p>
 */
@Repository
public interface BaseRoomMapper extends BaseMapper<BaseRoom> {

    /**
     * 查询所有房间
     */
    List<AllRoomEnvironment> getAllRoomEnvironment(@Param("farmId") Integer farmId);

    /**
     * Binds farmId by name, just as the room query above does, and returns AllDayWater rows for
     * that farm.
     */
    List<AllDayWater> getAllDayWater(@Param("farmId") Integer farmId);
    /**
     * The wrapper is bound as "ew", the name MyBatis-Plus uses for wrapper conditions, so the
     * mapped SQL reads its where-clause through ew; conditions are built on BaseRoom columns, but
     * rows map into AllWaterEnvPowerApp.
     */
    List<AllWaterEnvPowerApp> listAllWaterEnvPowerApp(@Param("ew") QueryWrapper<BaseRoom> queryWrapper);

    /**
     * Takes no arguments and returns nothing, so its only effect is the statement run in the
     * database.
     */
    void setS();
}
