/*
 * Adds one farm-scoped query returning a Result to the MyBatis-Plus IService CRUD for
 * SysMonthWater.
 */
package com.selrivik.environ.eco.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.common.utils.Result;
import com.selrivik.environ.eco.entity.SysMonthWater;

/**
 * 描述：服务类
 */
public interface ISysMonthWaterService extends IService<SysMonthWater> {

    Result getAllDayWater(Integer farmId);
}
