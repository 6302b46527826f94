/*
 * Mapper for SysFodder with three queries driven by a wrapper bound as "ew" and one large-screen
 * lookup keyed by farm.
 */
package com.selrivik.environ.eco.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.environ.eco.entity.SysFodder;
import com.selrivik.environ.eco.entity.dto.FodderDto;
import com.selrivik.environ.eco.entity.dto.ScreenDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 日采食表 Mapper 接口
 * </p>
 */
@Repository
public interface SysFodderMapper extends BaseMapper<SysFodder> {

    List<SysFodder> countDayValue(@Param("ew")QueryWrapper<SysFodder> queryWrapper);

    /**
     * Takes the same kind of wrapper as countDayValue, but rows map into FodderDto rather than the
     * entity.
     */
    List<FodderDto> countAllDayValue(@Param("ew")QueryWrapper<SysFodder> queryWrapper);

    /**
     * Boxed Integer, so a null result must be checked before unboxing.
     */
    Integer countAllValue(@Param("ew") QueryWrapper<SysFodder> fodderQueryWrapper);

    /**
     * Here farmId is a String bound by name, whereas BaseRoomMapper takes an Integer farmId; a
     * single ScreenDto is expected, so more than one row raises TooManyResultsException.
     */
    ScreenDto listLargeScreen(@Param("farmId") String farmId);
}
