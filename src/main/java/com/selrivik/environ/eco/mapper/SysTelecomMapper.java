package com.selrivik.environ.eco.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.selrivik.environ.eco.entity.SysTelecom;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 事件表 Mapper 接口
 * </p>
 */
@Repository
public interface SysTelecomMapper extends BaseMapper<SysTelecom> {

}
