/*
 * Mapper for SysMonthWater with one wrapper-driven listing and one per-farm summary.
 */
package com.selrivik.environ.eco.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.environ.eco.entity.SysMonthWater;
import com.selrivik.environ.eco.entity.dto.WaterAndPower;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 月水电 Mapper 接口
 * </p>
 */
@Repository
public interface SysMonthWaterMapper extends BaseMapper<SysMonthWater> {

    /**
     * Wrapper bound as "ew", so the caller's conditions choose the monthly rows; no match yields
     * an empty list.
     */
    List<SysMonthWater> selecAllMonthWater(@Param("ew")QueryWrapper<SysMonthWater> queryWrapper);

    /**
     * farmId is bound by name as an Integer; a single WaterAndPower is expected, so null means no
     * row.
     */
    WaterAndPower listAllWaterAndPower(@Param("farmId") Integer farmId);
}
