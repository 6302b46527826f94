/*
 * Adds egg-data queries to the MyBatis-Plus IService CRUD for EggData, each taking request
 * parameters in a string map and returning a Result.
 */
package com.selrivik.environ.eco.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.common.utils.Result;
import com.selrivik.environ.eco.entity.EggData;

import java.util.Map;

/**
 * 描述：服务类
 */
public interface IEggDataService extends IService<EggData> {

    Result getAll(Map<String ,String > map);

    Result getOneData(Map<String, String> map);

    Result getAllFood(Map<String, String> map);

    Result getOneFood(Map<String, String> map);

    Result getAllWater(Map<String, String> map);
}
