/*
 * Lists water and power records for one device. listByRoom filters on device_id with the inherited
 * list query and returns all matches in a success Result.
 */
package com.selrivik.environ.eco.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.environ.eco.entity.SysTelecom;
import com.selrivik.environ.eco.mapper.SysTelecomMapper;
import com.selrivik.environ.eco.service.ISysTelecomService;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 用水用电 服务实现类
 * </p>
 */
@Service
public class SysTelecomServiceImpl extends ServiceImpl<SysTelecomMapper, SysTelecom> implements ISysTelecomService {

    @Override
    public Result listByRoom(Map map) {
        // The value under deviceId must be a String or the cast fails. The filter uses the device
        // column only.
        String deviceId = (String) map.get("deviceId");
        QueryWrapper<SysTelecom> wrapper = new QueryWrapper<>();
        wrapper.eq("device_id",deviceId);
        List<SysTelecom> telecoms = list(wrapper);
        return new Result(ResultCode.SUCCESS, telecoms);
    }
}
