/*
 * Lists event messages for one device. listByRoom filters on device_id and uses the inherited list
 * query, returning every match in a success Result.
 */
package com.selrivik.environ.eco.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.environ.eco.entity.SysTelecomEvent;
import com.selrivik.environ.eco.mapper.SysTelecomEventMapper;
import com.selrivik.environ.eco.service.ISysTelecomEventService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 事件消息表 服务实现类
 * </p>
 */
@Service
public class SysTelecomEventServiceImpl extends ServiceImpl<SysTelecomEventMapper, SysTelecomEvent> implements ISysTelecomEventService {

    @Override
    public Result listByRoom(Map map) {
        // The value under deviceId must be a String or the cast fails. Despite the method name,
        // only device_id is filtered, not a room.
        String deviceId = (String) map.get("deviceId");
        QueryWrapper<SysTelecomEvent> wrapper = new QueryWrapper<>();
        wrapper.eq("device_id",deviceId);
        List<SysTelecomEvent> events = list(wrapper);
        return new Result(ResultCode.SUCCESS, events);
    }
}
