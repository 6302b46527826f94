/*
 * Mapper for SysDayWater. Each custom query takes a QueryWrapper bound as "ew", so the caller
 * picks the rows, and the methods return a single total, entity lists or one DayWaterDto.
 */
package com.selrivik.environ.eco.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.environ.eco.entity.SysDayWater;
import com.selrivik.environ.eco.entity.dto.DayWaterDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 日饮水表 Mapper 接口
 * </p>
 */
@Repository
public interface SysDayWaterMapper extends BaseMapper<SysDayWater> {

    /**
     * Returns a boxed Double, so a null total must be checked before unboxing or it throws
     * NullPointerException.
     */
    Double countWater(@Param("ew")QueryWrapper<SysDayWater> queryWrapper);

    List<SysDayWater> listAllWater(@Param("ew")QueryWrapper<SysDayWater> queryWrapper);

    List<SysDayWater> listDay(@Param("ew") QueryWrapper<SysDayWater> waterQueryWrapper);

    /**
     * Single-object return: MyBatis throws TooManyResultsException if more than one row comes back
     * and returns null when none does.
     */
    DayWaterDto countMonthAndWeek(@Param("ew")QueryWrapper<SysDayWater> queryWrapper);
}
