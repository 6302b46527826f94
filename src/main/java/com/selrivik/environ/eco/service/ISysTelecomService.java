/*
 * Adds a room query taking a raw Map to the MyBatis-Plus IService CRUD for SysTelecom.
 */
package com.selrivik.environ.eco.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.common.utils.Result;
import com.selrivik.environ.eco.entity.SysTelecom;

import java.util.Map;

/**
 * 描述：服务类
 */
public interface ISysTelecomService extends IService<SysTelecom> {

    Result listByRoom(Map map);
}
