package com.selrivik.environ.eco.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.environ.eco.entity.BaseFloor;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 楼层 Mapper 接口
 * </p>
 */
@Repository
public interface BaseFloorMapper extends BaseMapper<BaseFloor> {

}
