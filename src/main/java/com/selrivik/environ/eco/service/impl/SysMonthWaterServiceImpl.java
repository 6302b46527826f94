/*
 * Serves the monthly water table through the inherited ServiceImpl methods and adds one farm-level
 * query. getAllDayWater passes the farm id to BaseRoomMapper.getAllDayWater and wraps the returned
 * AllDayWater list in a success Result.
 */
package com.selrivik.environ.eco.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.environ.eco.entity.SysMonthWater;
import com.selrivik.environ.eco.entity.dto.AllDayWater;
import com.selrivik.environ.eco.mapper.BaseRoomMapper;
import com.selrivik.environ.eco.mapper.SysMonthWaterMapper;
import com.selrivik.environ.eco.service.ISysMonthWaterService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 历史用水记录表 服务实现类
 * </p>
 *
 */
@Service
public class SysMonthWaterServiceImpl extends ServiceImpl<SysMonthWaterMapper, SysMonthWater> implements ISysMonthWaterService {

    @Autowired
    private BaseRoomMapper baseRoomMapper;
    @Override
    public Result getAllDayWater(Integer farmId) {
        // The list is returned as the mapper gives it, with no setS call or extra filtering.
        List<AllDayWater> list = baseRoomMapper.getAllDayWater(farmId);
        return new Result(ResultCode.SUCCESS, list);
    }
}
