/*
 * Builds water-usage reports for one room or a whole farm from string request parameters, and
 * returns each report as a map inside a success Result. listWater and listAllWater follow the same
 * steps. They call baseRoomMapper.setS() before querying and narrow a QueryWrapper by room or
 * farm. The type code then picks a time window, and the same wrapper fetches both the rows and a
 * summed total. Type "4" is an explicit date range, "3" the current month and "2" the current
 * week. Any other value reads monthly rows and sums them in Java. Only listWater adds farm-wide
 * month and week comparison figures.
 */
package com.selrivik.environ.eco.service.impl;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.common.utils.DataUill;
import com.selrivik.common.utils.PercentUtil;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.environ.eco.entity.BaseRoom;
import com.selrivik.environ.eco.entity.SysDayWater;
import com.selrivik.environ.eco.entity.SysMonthWater;
import com.selrivik.environ.eco.entity.dto.DayWaterDto;
import com.selrivik.environ.eco.entity.dto.WaterAndPower;
import com.selrivik.environ.eco.mapper.BaseRoomMapper;
import com.selrivik.environ.eco.mapper.SysDayWaterMapper;
import com.selrivik.environ.eco.mapper.SysMonthWaterMapper;
import com.selrivik.environ.eco.service.ISysDayWaterService;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 历史用水记录表 服务实现类
 * </p>
 */
@Service
public class SysDayWaterServiceImpl extends ServiceImpl<SysDayWaterMapper, SysDayWater> implements ISysDayWaterService {

    /**
     * Separate mapper for day rows, used for the custom list, sum and comparison queries alongside
     * the inherited ServiceImpl methods.
     */
    @Autowired
    private SysDayWaterMapper dayWaterMapper;

    @Autowired
    private SysMonthWaterMapper monthWaterMapper;

    @Autowired
    private BaseRoomMapper baseRoomMapper;


    /**
     * Reports water for a single room. When no room is given it falls back to the farm's first
     * room, and it returns a null payload when no room can be resolved.
     */
    @Override
    public Result listWater(Map<String, String> map) {
        String type = map.get("type");
        String startDate = map.get("startDate");
        String endDate = map.get("endDate");
        String roomId = map.get("roomId");
        String farmId = map.get("farmId");

        // Used only in the default branch, where the Java-side sum is rounded to two decimals.
        DecimalFormat df = new DecimalFormat("0.00");
		baseRoomMapper.setS();
		// The query has "limit 1" but no ordering, so whichever room row the database returns
		// first becomes the default.
		if(roomId == null) {//未指定房间时取该鸡场的第一个房间
			BaseRoom baseRoom = baseRoomMapper.selectOne(new QueryWrapper<BaseRoom>().eq("farm_id", farmId).last("limit 1"));
			if(ObjectUtil.isNotEmpty(baseRoom)) {
				// The id is turned into a String by concatenation. If the farm has no rooms,
				// roomId stays null and the lookup below finds nothing.
				roomId = baseRoom.getId() + "";
			}
		}
		
		BaseRoom baseRoom = baseRoomMapper.selectById(roomId);
		// A missing room still returns SUCCESS, with null data rather than an error, so callers
		// must handle an empty payload.
		if(ObjectUtil.isEmpty(baseRoom)) {
			return new Result(ResultCode.SUCCESS,null);
		}
        QueryWrapper<SysDayWater> wrapper = new QueryWrapper<>();
        // The room condition is added only when roomId is not blank.
        wrapper.eq(StringUtils.isNotBlank(roomId),"room_id",roomId);
        Map endMap = new HashMap();

        // A start day D becomes "D 00:00:00" and an end day E becomes "E 23:59:59", so between
        // covers both boundary days in full.
        if("4".equals(type)){//按起止日期查询
            endDate = endDate + " 23:59:59";
            startDate =startDate + " 00:00:00";
            wrapper.between("create_time",startDate,endDate);
            List<SysDayWater> dayWater = dayWaterMapper.listDay(wrapper);
            endMap.put("data",dayWater);
            //区间用水量总和
            Double countWater = dayWaterMapper.countWater(wrapper);
            // A null total stays null instead of becoming the text "null". Otherwise the total is
            // Double's plain string form, so 12.5 gives "12.5", not the two-decimal format of the
            // default branch.
            endMap.put("countWater",countWater == null ? null : countWater+"");
        }else if("3".equals(type)){//查本月
            // listDay and countWater share this wrapper, so the list and the total always cover
            // the same rows.
            wrapper.ge("create_time", DataUill.getTimesMonthmorning());
            List<SysDayWater> dayWater = dayWaterMapper.listDay(wrapper);
            endMap.put("data",dayWater);
            //月用水量总和
            Double countWater = dayWaterMapper.countWater(wrapper);
            endMap.put("countWater",countWater == null ? null : countWater+"");
        }else if("2".equals(type)){
            wrapper.ge("create_time", DateUtil.beginOfWeek(new Date()));//查当前周
            List<SysDayWater> dayWater = dayWaterMapper.listDay(wrapper);
            endMap.put("data",dayWater);
            //周用水量总和
            Double countWater = dayWaterMapper.countWater(wrapper);
            endMap.put("countWater",countWater == null ? null : countWater+"");
        }else {
            // The default branch switches to the monthly table, filtered by the same room and from
            // the time DataUill.getTimesmorning() returns.
            QueryWrapper<SysMonthWater> monthWaterWrapper = new QueryWrapper<>();
            monthWaterWrapper.ge("create_time", DataUill.getTimesmorning());
            monthWaterWrapper.eq("room_id", roomId);
            List<SysMonthWater> monthWaters = monthWaterMapper.selecAllMonthWater(monthWaterWrapper);
            // The key is set first so that it exists, as null, when no monthly rows match.
            endMap.put("countWater",null);
            if(ObjectUtil.isNotEmpty(monthWaters)){
                Double num = 0d;
                for(SysMonthWater monthWater : monthWaters){
                    // Each value goes through Double.valueOf and is added up. For example, 1.2 and
                    // 3.456 sum to about 4.656, which the format below turns into "4.66".
                    num = Double.valueOf(monthWater.getValue())+num;
                }

                String format = df.format(num);
                endMap.put("countWater",format);
            }
            endMap.put("data", monthWaters);
        }
        // Alias and room name are joined with no separator.
        endMap.put("room",baseRoom.getAlias() + baseRoom.getRoomName());

        // clear() removes the room and period conditions. The comparison figures therefore cover
        // the whole farm, whatever room or type was requested.
        wrapper.clear();
        wrapper.eq("farm_id",farmId);
        DayWaterDto dayWaterDto = dayWaterMapper.countMonthAndWeek(wrapper);
        endMap.put("monthWater",dayWaterDto.getLastMonth());
        // Each figure is paired with the one before it (last month against the month before, last
        // week against the week before) and passed to PercentUtil.getGrowth.
        endMap.put("monthWeekPercent",PercentUtil.getGrowth(dayWaterDto.getLastMonth(),dayWaterDto.getLastTwoMonth()));
        endMap.put("weekWater",dayWaterDto.getLastWeek());
        endMap.put("weekWeekPercent",PercentUtil.getGrowth(dayWaterDto.getLastWeek(),dayWaterDto.getLastTwoWeek()));
        return new Result(ResultCode.SUCCESS, endMap);
    }


    /**
     * Farm-wide counterpart of listWater with the same type codes. It has no default-room lookup
     * and no comparison figures.
     */
    @Override
    public Result listAllWater(Map<String, String> map) {
    	// Called before any query, as in listWater.
    	baseRoomMapper.setS();
        String type = map.get("type");
        String startDate = map.get("startDate");
        String endDate = map.get("endDate");
        String farmId = map.get("farmId");


        DecimalFormat df = new DecimalFormat("0.00");
        QueryWrapper<SysDayWater> wrapper = new QueryWrapper<>();
        // The farm filter replaces the room filter, and no default lookup is done.
        wrapper.eq("farm_id",farmId);
        Map endMap = new HashMap();

        if("4".equals(type)){//按起止日期查询
            endDate = endDate + " 23:59:59";
            startDate =startDate + " 00:00:00";
            wrapper.between("create_time",startDate,endDate);
            // listAllWater replaces listDay for the farm-wide rows. The total still comes from
            // countWater on the same wrapper.
            List<SysDayWater> dayWater = dayWaterMapper.listAllWater(wrapper);
            endMap.put("data",dayWater);
            //区间用水量总和
            Double countWater = dayWaterMapper.countWater(wrapper);
            // For a Double this acts as a null check, which gives the same result as the ternaries
            // in the other branches.
            if(ObjectUtil.isNotEmpty(countWater)){
                endMap.put("countWater",countWater+"");
            }else {
                endMap.put("countWater",null);
            }
        }else if("3".equals(type)){//查本月
            wrapper.ge("create_time", DataUill.getTimesMonthmorning());
            List<SysDayWater> dayWater = dayWaterMapper.listAllWater(wrapper);
            endMap.put("data",dayWater);
            //月用水量总和
            Double countWater = dayWaterMapper.countWater(wrapper);
            endMap.put("countWater",countWater == null ? null : countWater+"");
        }else if("2".equals(type)){
            wrapper.ge("create_time", DateUtil.beginOfWeek(new Date()));//查当前周
            List<SysDayWater> dayWater = dayWaterMapper.listAllWater(wrapper);
            endMap.put("data",dayWater);
            //周用水量总和
            Double countWater = dayWaterMapper.countWater(wrapper);
            endMap.put("countWater",countWater == null ? null : countWater+"");
        }else {
            QueryWrapper<SysMonthWater> monthWaterWrapper = new QueryWrapper<>();
            monthWaterWrapper.ge("create_time", DataUill.getTimesmorning());
            // The monthly fallback is filtered by farm instead of by room.
            monthWaterWrapper.eq("farm_id", farmId);
            List<SysMonthWater> monthWaters = monthWaterMapper.selecAllMonthWater(monthWaterWrapper);
            endMap.put("countWater",null);
            if(ObjectUtil.isNotEmpty(monthWaters)){
                Double num = 0d;
                for(SysMonthWater monthWater : monthWaters){
                    num = Double.valueOf(monthWater.getValue())+num;
                }

                String format = df.format(num);
                endMap.put("countWater",format);
            }

            endMap.put("data",monthWaters);

        }

        return new Result(ResultCode.SUCCESS, endMap);
    }

    /**
     * Passes farmId straight to the mapper, without setS, and returns the combined water and power
     * DTO as it comes.
     */
    @Override
    public Result listAllWaterAndPower(Integer farmId) {
        WaterAndPower waterAndPower = monthWaterMapper.listAllWaterAndPower(farmId);

        return new Result(ResultCode.SUCCESS, waterAndPower);
    }


}
