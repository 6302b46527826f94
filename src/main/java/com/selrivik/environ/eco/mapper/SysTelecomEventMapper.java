package com.selrivik.environ.eco.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.environ.eco.entity.SysTelecomEvent;

/**
 * <p>
 * 事件 Mapper 接口
 * </p>
 */
public interface SysTelecomEventMapper extends BaseMapper<SysTelecomEvent> {

}
