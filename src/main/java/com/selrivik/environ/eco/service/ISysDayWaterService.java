/*
 * Adds water queries to the MyBatis-Plus IService CRUD for SysDayWater, two taking string-map
 * parameters and one a farm id.
 */
package com.selrivik.environ.eco.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.common.utils.Result;
import com.selrivik.environ.eco.entity.SysDayWater;

import java.util.Map;

/**
 * 描述：服务类
 */
public interface ISysDayWaterService extends IService<SysDayWater> {

    Result listWater(Map<String, String> map);

    Result listAllWater(Map<String, String> map);

    Result listAllWaterAndPower(Integer farmId);
}
