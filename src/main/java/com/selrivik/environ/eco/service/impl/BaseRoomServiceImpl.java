/*
 * Serves room environment data by building MyBatis-Plus query wrappers, passing them to injected
 * mappers and wrapping each result in a SUCCESS Result. listByRoom is the largest path. It
 * resolves a room, falling back to the farm's first room, and keeps humidity and temperature
 * readings within fixed value ranges. It then narrows them to a time window picked by type and
 * returns both series with the room's display name. The other methods each delegate to one mapper
 * query, and the room-mapper queries are preceded by a call to baseRoomMapper.setS().
 */
package com.selrivik.environ.eco.service.impl;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.common.utils.DataUill;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.environ.eco.entity.BaseRoom;
import com.selrivik.environ.eco.entity.SysHumidity;
import com.selrivik.environ.eco.entity.SysTemperature;
import com.selrivik.environ.eco.entity.dto.AllRoomEnvironment;
import com.selrivik.environ.eco.entity.dto.AllWaterEnvPowerApp;
import com.selrivik.environ.eco.entity.dto.ScreenDto;
import com.selrivik.environ.eco.mapper.BaseFloorMapper;
import com.selrivik.environ.eco.mapper.BaseRoomMapper;
import com.selrivik.environ.eco.mapper.SysFodderMapper;
import com.selrivik.environ.eco.mapper.SysHumidityMapper;
import com.selrivik.environ.eco.mapper.SysTemperatureMapper;
import com.selrivik.environ.eco.service.IBaseRoomService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：实现类
 */
@Service
public class BaseRoomServiceImpl extends ServiceImpl<BaseRoomMapper, BaseRoom> implements IBaseRoomService {


    /**
     * The humidity and temperature mappers feed listByRoom, and the fodder mapper backs only
     * listLargeScreen.
     */
    @Autowired
    private SysHumidityMapper humidityMapper;
    @Autowired
    private SysTemperatureMapper temperatureMapper;
    @Autowired
    private SysFodderMapper fodderMapper;
    @Autowired
    private BaseRoomMapper baseRoomMapper;
    @Autowired
    private BaseFloorMapper floorMapper;


    /**
     * 查询全部环境
     */
    @Override
    public Result getAllRoomEnvironment(Integer farmId) {
        // setS() is called before the room-mapper query here, as it is in listByRoom and
        // listAllWaterEnvPowerApp.
        baseRoomMapper.setS();
        List<AllRoomEnvironment> list = baseRoomMapper.getAllRoomEnvironment(farmId);
        return new Result(ResultCode.SUCCESS, list);
    }


    /**
     * Reads roomId, startDate, endDate, type and farmId from the map. Type "4" is a custom day
     * range, "3" starts from DataUill.getTimesMonthmorning(), "2" from the start of the current
     * week, and any other value, null included, from DataUill.getTimesmorning() onward.
     */
    @Override
    public Result listByRoom(Map<String, String> map) {
        String roomId = map.get("roomId");
        String startDate = map.get("startDate");
        String endDate = map.get("endDate");
        String type = map.get("type");
        String farmId = map.get("farmId");


        baseRoomMapper.setS();

        BaseRoom baseRoom = new BaseRoom();
        // With no roomId, the farm's first room found by limit 1 supplies the id; if the farm has
        // none, roomId stays blank and the lookup below finds nothing.
        if (StrUtil.isBlank(roomId)) {
            baseRoom = this.getOne(new QueryWrapper<BaseRoom>().eq("farm_id", farmId).last("limit 1"));
            if (ObjectUtil.isNotEmpty(baseRoom)) {
                roomId = baseRoom.getId() + "";
            }
        }
        // The room is always re-read by id, so the getOne result above only serves to provide the
        // id.
        baseRoom = this.getById(roomId);

        // An unknown room gives SUCCESS with null data rather than an error.
        if (ObjectUtil.isEmpty(baseRoom)) {
            return new Result(ResultCode.SUCCESS, null);
        }

        QueryWrapper<SysHumidity> humidityWrapper = new QueryWrapper<>();
        QueryWrapper<SysTemperature> temperatureWrapper = new QueryWrapper<>();
        humidityWrapper.eq("room_id", roomId);
        temperatureWrapper.eq("room_id", roomId);
        // Readings outside 0 to 100 for humidity and -50 to 50 for temperature are left out of
        // every window.
        humidityWrapper.between("value", 0, 100);
        temperatureWrapper.between("value", -50, 50);
        Map resultMap = new HashMap<>();

        if ("4".equals(type)) {
            //自定义
            startDate = startDate+" 00:00:00";
            // Date-only input is widened to whole days, so a start and end on the same day span
            // 00:00:00 to 23:59:59.
            endDate = endDate+" 23:59:59";
            humidityWrapper.between("create_time", startDate, endDate);
            temperatureWrapper.between("create_time", startDate, endDate);
            List<SysHumidity> humidities = humidityMapper.listDay(humidityWrapper);
            List<SysTemperature> semperatures = temperatureMapper.listDay(temperatureWrapper);
            resultMap.put("humidities", humidities);
            // The key is spelled semperatures in every branch, so renaming it changes the
            // response.
            resultMap.put("semperatures", semperatures);
        }else if("3".equals(type)){
            Date timesMonthmorning = DataUill.getTimesMonthmorning();
            humidityWrapper.ge("create_time",timesMonthmorning);
            temperatureWrapper.ge("create_time",timesMonthmorning);
            List<SysHumidity> humidities = humidityMapper.listDay(humidityWrapper);
            List<SysTemperature> semperatures = temperatureMapper.listDay(temperatureWrapper);
            resultMap.put("humidities", humidities);
            resultMap.put("semperatures", semperatures);
        }else if("2".equals(type)){
            Date timesWeekmorning  = DateUtil.beginOfWeek(new Date());
            humidityWrapper.ge("create_time",timesWeekmorning);
            temperatureWrapper.ge("create_time",timesWeekmorning);
            List<SysHumidity> humidities = humidityMapper.listDay(humidityWrapper);
            List<SysTemperature> semperatures = temperatureMapper.listDay(temperatureWrapper);
            resultMap.put("humidities", humidities);
            resultMap.put("semperatures", semperatures);
        }else{
            Date timesmorning = DataUill.getTimesmorning();
            //查询当天的信息
            List<SysHumidity> humidities = humidityMapper.selectList(humidityWrapper.ge("create_time", timesmorning));
            List<SysTemperature> semperatures = temperatureMapper.selectList(temperatureWrapper.ge("create_time", timesmorning));
            resultMap.put("humidities", humidities);
            resultMap.put("semperatures", semperatures);
        }
        // The display name is the alias and room name joined with no separator.
        resultMap.put("roomName", baseRoom.getAlias() + baseRoom.getRoomName());
        return new Result(ResultCode.SUCCESS, resultMap);
    }

    @Override
    public Result listLargeScreen(String farmId) {
        ScreenDto screenDto=fodderMapper.listLargeScreen(farmId);
        return new Result(ResultCode.SUCCESS, screenDto);

    }

    @Override
    public Result listAllWaterEnvPowerApp(Map<String, String> map) {
        String farmId = map.get("farmId");
        String boxId = map.get("boxId");
        QueryWrapper<BaseRoom> wrapper = new QueryWrapper<>();
        // last() 直接拼接SQL，参数需转为数字或转义引号
        if(StringUtils.isNotBlank(farmId)){
            // farmId is parsed as a Long, so a non-numeric value throws NumberFormatException
            // before any query runs.
            wrapper.last("where br.farm_id = "+Long.parseLong(farmId.trim()));
        }
        if(StringUtils.isNotBlank(boxId)){
            // boxId is quoted after doubling backslashes and single quotes. Because MyBatis-Plus
            // last() keeps only its final call, a boxId replaces any farmId clause set above.
            wrapper.last("where br.box_id = '"+boxId.replace("\\", "\\\\").replace("'", "''")+"'");
        }
        baseRoomMapper.setS();
        List<AllWaterEnvPowerApp> waterEnvPowerApps = baseRoomMapper.listAllWaterEnvPowerApp(wrapper);
        return new Result(ResultCode.SUCCESS, waterEnvPowerApps);

    }
}
