/*
 * Reports feed amounts for a farm over a period, for one floor over a period, and per floor for
 * today, each wrapped in a success Result. The two period reports call baseRoomMapper.setS()
 * first. They then run a row query and a summed total on one wrapper, so both cover the same
 * records. Their type codes differ. The farm report uses 3 for a date range and 1 for this week,
 * and defaults to this month. The floor report uses 4 for a range and 2 for this month, and
 * defaults to this week.
 */
package com.selrivik.environ.eco.service.impl;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.common.utils.DataUill;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.environ.eco.entity.BaseFloor;
import com.selrivik.environ.eco.entity.SysFodder;
import com.selrivik.environ.eco.entity.dto.FodderDto;
import com.selrivik.environ.eco.mapper.BaseFloorMapper;
import com.selrivik.environ.eco.mapper.BaseRoomMapper;
import com.selrivik.environ.eco.mapper.SysFodderMapper;
import com.selrivik.environ.eco.service.ISysFodderService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 料量表 服务实现类
 * </p>
 */
@Service
public class SysFodderServiceImpl extends ServiceImpl<SysFodderMapper, SysFodder> implements ISysFodderService {


    @Autowired
    private SysFodderMapper fodderMapper;

    @Autowired
    private BaseFloorMapper floorMapper;

    @Autowired
    private BaseRoomMapper baseRoomMapper;


    @Override
    public Result getAllFodder(Map map) {
        // Map values are cast directly: the dates must be Strings and type and farmId Integers, or
        // a ClassCastException is thrown.
        String startDate = (String)map.get("startDate");
        String endDate = (String)map.get("endDate");
        Integer type = (Integer)map.get("type");
        Integer farmId = (Integer)map.get("farmId");
        QueryWrapper<SysFodder> wrapper = new QueryWrapper<>();
        wrapper.eq("farm_id",farmId);
        Map endMap = new HashMap();
        baseRoomMapper.setS();

        // type is compared through its string form, so a null type becomes "null" and falls
        // through to the current-month default.
        if("3".equals(type+"")){//按起止日期查询
            // Day D becomes "D 00:00:00" and end day E becomes "E 23:59:59", so both boundary days
            // are fully included.
            endDate = endDate + " 23:59:59";
            startDate =startDate + " 00:00:00";
            wrapper.between("create_time",startDate,endDate);
            // The farm report returns FodderDto rows from countAllDayValue, while the floor report
            // uses countDayValue with SysFodder rows.
            List<FodderDto> sysFodders = fodderMapper.countAllDayValue(wrapper);
            Integer countAllValue = fodderMapper.countAllValue(wrapper);
            endMap.put("fodderList",sysFodders);
            endMap.put("value",countAllValue);
        }else if("1".equals(type+"")){
            wrapper.ge("create_time", DateUtil.beginOfWeek(new Date()));
            List<FodderDto> sysFodders = fodderMapper.countAllDayValue(wrapper);
            Integer countAllValue = fodderMapper.countAllValue(wrapper);
            endMap.put("fodderList",sysFodders);
            endMap.put("value",countAllValue);
        }else{
            // Any code other than 3 or 1, including null, selects the current month.
            wrapper.ge("create_time", DataUill.getTimesMonthmorning());//默认本月
            List<FodderDto> sysFodders = fodderMapper.countAllDayValue(wrapper);
            Integer countAllValue = fodderMapper.countAllValue(wrapper);
            endMap.put("fodderList",sysFodders);
            endMap.put("value",countAllValue);
        }
        return new Result(ResultCode.SUCCESS, endMap);
    }

    @Override
    public Result getFodder(Map map) {

        String startDate = (String)map.get("startDate");
        String endDate = (String)map.get("endDate");
        Integer type = (Integer)map.get("type");
        Integer floorId = (Integer)map.get("floorId");//楼层id
        Integer farmId = (Integer)map.get("farmId");//鸡场id

        baseRoomMapper.setS();
        // When no floor is given, the farm's first floor is used. The query has "limit 1" with no
        // ordering. If the farm has no floors, floorId stays null.
        if(ObjectUtil.isEmpty(floorId)) {
        	BaseFloor baseFloor = floorMapper.selectOne(new QueryWrapper<BaseFloor>().eq("farm_id", farmId).last("limit 1"));
        	if(ObjectUtil.isNotEmpty(baseFloor)) {
        		floorId = baseFloor.getId();
        	}
        }
        QueryWrapper<SysFodder> wrapper = new QueryWrapper<>();
        // Filters by floor only; farmId is used just to pick a default floor.
        wrapper.eq("floor_id",floorId);
        Map endMap = new HashMap();

        // The floor report's codes are 4 for a range and 2 for this month. Any other value gives
        // the current week, as beginOfWeek from Hutool computes it.
        if("4".equals(type+"")){//按起止日期查询
            endDate = endDate + " 23:59:59";
            startDate =startDate + " 00:00:00";
            wrapper.between("create_time",startDate,endDate);
            List<SysFodder> sysFodders = fodderMapper.countDayValue(wrapper);
            Integer countAllValue = fodderMapper.countAllValue(wrapper);
            endMap.put("fodderList",sysFodders);
            endMap.put("value",countAllValue);
        }else if("2".equals(type+"")){
            wrapper.ge("create_time", DateUtil.beginOfMonth(new Date()));
            List<SysFodder> sysFodders = fodderMapper.countDayValue(wrapper);
            Integer countAllValue = fodderMapper.countAllValue(wrapper);
            endMap.put("fodderList",sysFodders);
            endMap.put("value",countAllValue);
        }else{
            wrapper.ge("create_time", DateUtil.beginOfWeek(new Date()));//默认一周
            List<SysFodder> sysFodders = fodderMapper.countDayValue(wrapper);
            Integer countAllValue = fodderMapper.countAllValue(wrapper);
            endMap.put("fodderList",sysFodders);
            endMap.put("value",countAllValue);
        }
        return new Result(ResultCode.SUCCESS, endMap);
    }

    /**
     * Builds one entry per floor of the farm, each holding its floor name, floor id and feed total
     * since DataUill.getTimesmorning(). A farm with no floors yields an empty list. setS is not
     * called here.
     */
    @Override
    public Result getTodayAllFodderApp(Map map) {
        Integer farmId = (Integer) map.get("farmId");

        List<BaseFloor> baseFloors = floorMapper.selectList(new QueryWrapper<BaseFloor>().eq("farm_id",farmId));
        QueryWrapper<SysFodder> wrapper = new QueryWrapper<>();
        List list = new ArrayList();
        for(BaseFloor baseFloor : baseFloors){
            // One wrapper is reused across floors, so it must be cleared. Otherwise each floor's
            // floor_id condition would stack on the previous ones and later totals would match no
            // rows.
            wrapper.clear();
            wrapper.eq("farm_id",farmId);
            wrapper.ge("create_time",DataUill.getTimesmorning());
            // A new map per floor keeps the entries in the list independent.
            Map endMap = new HashMap();
            wrapper.eq("floor_id",baseFloor.getId());
            Integer value = fodderMapper.countAllValue(wrapper);
            endMap.put("value",value);
            endMap.put("floorName",baseFloor.getFloorName());
            endMap.put("id",baseFloor.getId());
            list.add(endMap);
        }
        return new Result(ResultCode.SUCCESS, list);
    }
}
