/*
 * Mapper for EggData. Each of its five extra queries takes a caller-built QueryWrapper bound as
 * "ew" and returns EggVo rows, so the caller sets the filtering, such as a day, week or month
 * range, and the mapped SQL decides which EggVo fields are filled.
 */
package com.selrivik.environ.eco.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.environ.eco.entity.EggData;
import com.selrivik.environ.eco.entity.eggvo.EggVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Extends BaseMapper, so the standard insert, select, update and delete methods for EggData come
 * with it, alongside the queries below.
 */
public interface EggDataMapper extends BaseMapper<EggData>{

    /**
     * 今日采食量 饮水量
     */
    List<EggVo> getAllDay(@Param("ew") QueryWrapper<EggData> eggDataQueryWrapper);

    /**
     * 周月 饮水量 温度湿度
     */
    List<EggVo> getAllWeek(@Param("ew") QueryWrapper<EggData> eggDataQueryWrapper);


    /**
     * 今日采食量
     */
    List<EggVo> getAllDayFood(@Param("ew") QueryWrapper<EggData> eggDataQueryWrapper);

    /**
     * 周月 采食量
     */
    List<EggVo> getAllWeekFood(@Param("ew")QueryWrapper<EggData> eggDataQueryWrapper);

    /**
     * 周月 饮水量
     */
    List<EggVo> getAllWater(@Param("ew")QueryWrapper<EggData> waterQueryWrapper);
}
