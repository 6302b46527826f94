package com.selrivik.environ.eco.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.environ.eco.entity.BaseTelecomRoom;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 唯一code可多个参数 Mapper 接口
 * </p>
 */
@Repository
public interface BaseTelecomRoomMapper extends BaseMapper<BaseTelecomRoom> {

}
