/*
 * Adds room queries to the MyBatis-Plus IService CRUD for BaseRoom: farm-wide environment, one
 * room's chart data, a large-screen summary and an app listing.
 */
package com.selrivik.environ.eco.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.selrivik.common.utils.Result;
import com.selrivik.environ.eco.entity.BaseRoom;

import java.util.Map;

/**
 * 描述：服务类
 */
public interface IBaseRoomService extends IService<BaseRoom> {

    //查询所有环境
    Result getAllRoomEnvironment(Integer farmId);

    //一个舍绘图
    Result listByRoom(Map<String, String> map);

    Result listLargeScreen(String farmId);

    Result listAllWaterEnvPowerApp(Map<String, String> map);
}
