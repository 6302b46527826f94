/*
 * Adds fodder queries to the MyBatis-Plus IService CRUD for SysFodder, each taking a raw Map and
 * returning a Result.
 */
package com.selrivik.environ.eco.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.common.utils.Result;
import com.selrivik.environ.eco.entity.SysFodder;

import java.util.Map;

/**
 * 描述：服务类
 */
public interface ISysFodderService extends IService<SysFodder> {

    Result getAllFodder(Map map);

    Result getFodder(Map map);

    Result getTodayAllFodderApp(Map map);
}
