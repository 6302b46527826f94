/*
 * Serves feed and water readings for charts. Each method chooses a time window from the type
 * parameter, queries EggDataMapper through a MyBatis-Plus wrapper and packs the rows into a
 * SUCCESS Result. Type "1" starts at the beginning of the current week, "2" at the beginning of
 * the month, "3" uses the given start and end strings, and any other value starts at the beginning
 * of today. In the methods that report totals, multi-day windows use the mapper's week queries and
 * sum the values, while today uses the day queries and keeps the largest value. type must be
 * non-null, since each method calls type.equals first.
 */
package com.selrivik.environ.eco.service.impl;

import cn.hutool.core.date.DateUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.environ.eco.entity.EggData;
import com.selrivik.environ.eco.entity.eggvo.EggVo;
import com.selrivik.environ.eco.mapper.EggDataMapper;
import com.selrivik.environ.eco.service.IEggDataService;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：实现类
 */
@Service
public class EggDataServiceImpl extends ServiceImpl<EggDataMapper, EggData> implements IEggDataService {

    @Autowired
    private EggDataMapper eggDataMapper;

    /**
     * Returns the list plus maxFood and maxWater as raw doubles. For example, today rows with food
     * 3.0, 5.0 and 4.0 give maxFood 5.0, while week-query rows of 3.0, 5.0 and 4.0 give 12.0.
     */
    @Override
    public Result getAll(Map<String, String> map) {
        String startDate=map.get("startDate");
        String endDate=map.get("endDate");
        String type=map.get("type");
        Date now = new Date();
        QueryWrapper<EggData> wrapper = new QueryWrapper<>();
        if(type.equals("1")){
            //获取本周
            wrapper.ge("upload_time",DateUtil.beginOfWeek(now));
        }else if(type.equals("2")){
            //获取本月
            wrapper.ge("upload_time",DateUtil.beginOfMonth(now));
        }else if(type.equals("3")){
            //自定义
            wrapper.between("upload_time",startDate,endDate);
            // The custom range goes to BETWEEN as the raw strings, with no time of day appended,
            // and returns early with summed totals.
            List<EggVo> list = eggDataMapper.getAllWeek(wrapper);
            double maxFood = 0;
            double maxWater = 0;
            for (EggVo eggVo : list) {
                maxFood+=eggVo.getFtDoTalTdy();
                maxWater+=eggVo.getWtrTdy();
            }
            Map endMap = new HashMap();
            endMap.put("list",list);
            endMap.put("maxFood",maxFood);
            endMap.put("maxWater",maxWater);
            return new Result(ResultCode.SUCCESS,endMap);
        }else{
            //当天
            wrapper.ge("upload_time",DateUtil.beginOfDay(now));
            // Totals start at 0, so an empty list or all-negative values report 0.
            List<EggVo> list = eggDataMapper.getAllDay(wrapper);
            double maxFood = 0;
            double maxWater = 0;
            for (EggVo eggVo : list) {
                maxFood=Math.max(eggVo.getFtDoTalTdy(),maxFood);
                maxWater=Math.max(eggVo.getWtrTdy(),maxWater);
            }
            Map endMap = new HashMap();
            endMap.put("list",list);
            endMap.put("maxFood",maxFood);
            endMap.put("maxWater",maxWater);
            return new Result(ResultCode.SUCCESS,endMap);
        }
        //获取本周或本月数据
        List<EggVo> list = eggDataMapper.getAllWeek(wrapper);
        // Types "1" and "2" reach here after setting their lower bound, and sum the week query's
        // totals.
        double maxFood = 0;
        double maxWater = 0;
        for (EggVo eggVo : list) {
            maxFood+=eggVo.getFtDoTalTdy();
            maxWater+=eggVo.getWtrTdy();
        }
        Map endMap = new HashMap();
        endMap.put("list",list);
        endMap.put("maxFood",maxFood);
        endMap.put("maxWater",maxWater);
        return new Result(ResultCode.SUCCESS,endMap);

    }

    /**
     * Same windows and totals as getAll, but for one i value, which defaults to "1" when blank.
     * The totals come back as "0.00"-formatted strings, so 1.5 becomes "1.50".
     */
    @Override
    public Result getOneData(Map<String, String> map) {
        String startDate=map.get("startDate");
        String endDate=map.get("endDate");
        String i=map.get("i");
        String type=map.get("type");
        Date now = new Date();
        // A new DecimalFormat is created on each call rather than shared between requests.
        DecimalFormat df = new DecimalFormat("0.00");
        if(StringUtils.isBlank(i)){
            i="1";
        }
        QueryWrapper<EggData> wrapper = new QueryWrapper<>();
        // Every window below is further narrowed to this i value.
        wrapper.eq("i",i);
        if(type.equals("1")){
            //获取本周
            wrapper.ge("upload_time",DateUtil.beginOfWeek(now));
        }else if(type.equals("2")){
            //获取本月
            wrapper.ge("upload_time",DateUtil.beginOfMonth(now));
        }else if(type.equals("3")){
            //自定义
            wrapper.between("upload_time",startDate,endDate);
            // As in getAll, getAllWeek also serves the custom range.
            List<EggVo> list = eggDataMapper.getAllWeek(wrapper);
            double maxFood = 0;
            double maxWater = 0;
            for (EggVo eggVo : list) {
                maxFood+=eggVo.getFtDoTalTdy();
                maxWater+=eggVo.getWtrTdy();
            }
            Map endMap = new HashMap();
            endMap.put("list",list);
            // These are formatted strings, unlike getAll's raw doubles.
            endMap.put("maxFood",df.format(maxFood));
            endMap.put("maxWater",df.format(maxWater));
            return new Result(ResultCode.SUCCESS,endMap);
        }else{
            //当天
            wrapper.ge("upload_time",DateUtil.beginOfDay(now));
            List<EggVo> list = eggDataMapper.getAllDay(wrapper);
            double maxFood = 0;
            double maxWater = 0;
            for (EggVo eggVo : list) {
                maxFood=Math.max(eggVo.getFtDoTalTdy(),maxFood);
                maxWater=Math.max(eggVo.getWtrTdy(),maxWater);
            }
            Map endMap = new HashMap();
            endMap.put("list",list);
            endMap.put("maxFood",df.format(maxFood));
            endMap.put("maxWater",df.format(maxWater));
            return new Result(ResultCode.SUCCESS,endMap);
        }
        //获取本周或本月数据
        List<EggVo> list = eggDataMapper.getAllWeek(wrapper);
        double maxFood = 0;
        double maxWater = 0;
        for (EggVo eggVo : list) {
            maxFood+=eggVo.getFtDoTalTdy();
            maxWater+=eggVo.getWtrTdy();
        }
        Map endMap = new HashMap();
        endMap.put("list",list);
        endMap.put("maxFood",df.format(maxFood));
        endMap.put("maxWater",df.format(maxWater));
        return new Result(ResultCode.SUCCESS,endMap);
    }

    /**
     * Food chart for all i values. Today returns the day query's rows unchanged, while week, month
     * and custom windows fall through to a pivot keyed by upload time.
     */
    @Override
    public Result getAllFood(Map<String, String> map) {
        String startDate=map.get("startDate");
        String endDate=map.get("endDate");
        String type=map.get("type");
        Date now = new Date();
        DecimalFormat df = new DecimalFormat("0.00");
        QueryWrapper<EggData> wrapper = new QueryWrapper<>();
        if(type.equals("1")){
            //获取本周
            wrapper.ge("upload_time",DateUtil.beginOfWeek(now));
        }else if(type.equals("2")){
            //获取本月
            wrapper.ge("upload_time",DateUtil.beginOfMonth(now));
        }else if(type.equals("3")){
            //自定义
            wrapper.between("upload_time",startDate,endDate);
        }else{
            //当天
            wrapper.ge("upload_time",DateUtil.beginOfDay(now));
            // Only this branch returns early; custom type "3" shares the pivot path below, unlike
            // in getAll.
            List<EggVo> list = eggDataMapper.getAllDayFood(wrapper);
            double maxFood = 0;
            double maxWater = 0;
            for (EggVo eggVo : list) {
                maxFood=Math.max(eggVo.getFtDoTalTdy(),maxFood);
                maxWater=Math.max(eggVo.getWtrTdy(),maxWater);
            }
            Map endMap = new HashMap();
            endMap.put("list",list);
            // maxWater is the largest wtrTdy among the day food rows.
            endMap.put("maxFood",df.format(maxFood));
            endMap.put("maxWater",df.format(maxWater));
            return new Result(ResultCode.SUCCESS,endMap);
        }
        //获取本周、本月或自定义时间段数据
        List<EggVo> list = eggDataMapper.getAllWeekFood(wrapper);
        // Totals are summed over all rows before pivoting, so they cover every i value in the
        // window.
        double maxFood = 0;
        double maxWater = 0;
        for (EggVo eggVo : list) {
            maxFood+=eggVo.getFtDoTalTdy();
            maxWater+=eggVo.getWtrTdy();
        }
        // Distinct upload times, newest first; each becomes one output row.
        Set<String> set = new TreeSet<>(Comparator.reverseOrder());
        for (EggVo eggVo : list) {
            // getUploadTime() must be non-null for each row, since a TreeSet with a reverse
            // comparator throws on null.
            set.add(eggVo.getUploadTime());
        }
        // Example: rows (t1, i 1, 2.0), (t1, i 2, 3.0) and (t2, i 1, 4.0), with t1 sorting before
        // t2, become [{value1 2.0, value2 3.0, updateTime t1}, {value1 4.0, updateTime t2}].
        List endList = new ArrayList();
        List<String> list2 = new ArrayList<>();
        for (String s : set) {
            list2.add(s);
        }
        // Walks the times from last to first, so the output is oldest first.
        for (int i = list2.size(); i > 0; i--) {
            String o = list2.get(i-1);
            // There is one map per time. An i with no row at that time has no value key, and a
            // repeated i at the same time keeps the last row's value.
            Map map1 = new HashMap();
            for (EggVo eggVo : list) {
                if(eggVo.getUploadTime().equals(o)){
                    map1.put("value"+eggVo.getI(),eggVo.getFtDoTalTdy());
                }
            }
            // The time is stored under updateTime, while the rows carry it as uploadTime.
            map1.put("updateTime",o);
            endList.add(map1);
        }
        Map endMap = new HashMap();
        endMap.put("list",endList);
        endMap.put("maxFood",df.format(maxFood));
        endMap.put("maxWater",df.format(maxWater));
        return new Result(ResultCode.SUCCESS,endMap);
    }

    /**
     * Like getOneData, but reads the food queries for one i value, defaulting to "1", and returns
     * the rows unpivoted with "0.00"-formatted totals.
     */
    @Override
    public Result getOneFood(Map<String, String> map) {
        String startDate=map.get("startDate");
        String endDate=map.get("endDate");
        String i=map.get("i");
        String type=map.get("type");
        Date now = new Date();
        DecimalFormat df = new DecimalFormat("0.00");
        if(StringUtils.isBlank(i)){
            i="1";
        }
        QueryWrapper<EggData> wrapper = new QueryWrapper<>();
        wrapper.eq("i",i);
        if(type.equals("1")){
            //获取本周
            wrapper.ge("upload_time",DateUtil.beginOfWeek(now));
        }else if(type.equals("2")){
            //获取本月
            wrapper.ge("upload_time",DateUtil.beginOfMonth(now));
        }else if(type.equals("3")){
            //自定义
            wrapper.between("upload_time",startDate,endDate);
            // Custom range: BETWEEN on the raw strings, then an early return with summed totals.
            List<EggVo> list = eggDataMapper.getAllWeekFood(wrapper);
            double maxFood = 0;
            double maxWater = 0;
            for (EggVo eggVo : list) {
                maxFood+=eggVo.getFtDoTalTdy();
                maxWater+=eggVo.getWtrTdy();
            }
            Map endMap = new HashMap();
            endMap.put("list",list);
            endMap.put("maxFood",df.format(maxFood));
            endMap.put("maxWater",df.format(maxWater));
            return new Result(ResultCode.SUCCESS,endMap);
        }else{
            //当天
            wrapper.ge("upload_time",DateUtil.beginOfDay(now));
            // Today keeps the highest ftDoTalTdy and wtrTdy seen, starting from 0.
            List<EggVo> list = eggDataMapper.getAllDayFood(wrapper);
            double maxFood = 0;
            double maxWater = 0;
            for (EggVo eggVo : list) {
                maxFood=Math.max(eggVo.getFtDoTalTdy(),maxFood);
                maxWater=Math.max(eggVo.getWtrTdy(),maxWater);
            }
            Map endMap = new HashMap();
            endMap.put("list",list);
            endMap.put("maxFood",df.format(maxFood));
            endMap.put("maxWater",df.format(maxWater));
            return new Result(ResultCode.SUCCESS,endMap);
        }
        //获取本周或本月数据
        List<EggVo> list = eggDataMapper.getAllWeekFood(wrapper);
        // Types "1" and "2" fall through to here.
        double maxFood = 0;
        double maxWater = 0;
        for (EggVo eggVo : list) {
            maxFood+=eggVo.getFtDoTalTdy();
            maxWater+=eggVo.getWtrTdy();
        }
        Map endMap = new HashMap();
        endMap.put("list",list);
        endMap.put("maxFood",df.format(maxFood));
        endMap.put("maxWater",df.format(maxWater));
        return new Result(ResultCode.SUCCESS,endMap);
    }

    /**
     * Water chart that applies the same four windows but returns only the mapper rows, with no
     * totals or formatting.
     */
    @Override
    public Result getAllWater(Map<String, String> map) {
        String startDate=map.get("startDate");
        String endDate=map.get("endDate");
        String type=map.get("type");
        Date now = new Date();
        QueryWrapper<EggData> wrapper = new QueryWrapper<>();
        if(type.equals("1")){
            //获取本周
            wrapper.ge("upload_time",DateUtil.beginOfWeek(now));
        }else if(type.equals("2")){
            //获取本月
            wrapper.ge("upload_time",DateUtil.beginOfMonth(now));
        }else if(type.equals("3")){
            //自定义
            wrapper.between("upload_time",startDate,endDate);
        }else{
            //当天
            wrapper.ge("upload_time",DateUtil.beginOfDay(now));
        }
        // getAllWater runs for every type, including today, because no branch returns early.
        List<EggVo> list = eggDataMapper.getAllWater(wrapper);
        return new Result(ResultCode.SUCCESS,list);
    }
}
