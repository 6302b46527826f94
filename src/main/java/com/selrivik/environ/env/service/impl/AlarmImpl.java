/*
 * Serves alarm queries over BaseWarningInfoRepo. The two filtered getAlarm overloads build the
 * same JPA Specification from optional farm, type and day predicates; one returns a page and the
 * other the whole list. The remaining methods run the repository's day-bounded queries, using day
 * strings from DateUtil, and then reshape or count the rows in memory. getAlarmRate also posts a
 * count query through the ICC OAuth client and merges that number into its result.
 * getAlarm(farmId, quantity) and getAlarmRate return the Const not-exist result when today has no
 * rows.
 */
package com.selrivik.environ.env.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dahuatech.hutool.http.Method;
import com.dahuatech.icc.exception.ClientException;
import com.dahuatech.icc.oauth.http.DefaultClient;
import com.dahuatech.icc.oauth.http.IClient;
import com.dahuatech.icc.oauth.model.v202010.GeneralRequest;
import com.dahuatech.icc.oauth.model.v202010.GeneralResponse;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.environ.env.dao.entity.BaseWarningInfoEntity;
import com.selrivik.environ.env.dao.repo.BaseWarningInfoRepo;
import com.selrivik.environ.env.service.IAlarm;
import com.selrivik.environ.env.utils.Const;
import com.selrivik.environ.env.utils.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;

/**
 * @description: 报警
 * @className: AlarmImpl.java
 */
@Service
public class AlarmImpl implements IAlarm {

    /**
     * Used only to report a blank type list in _countRateQuantity; other progress goes to standard
     * output.
     */
    private static final Logger log = LoggerFactory.getLogger(AlarmImpl.class);

    /**
     * Supplies every stored-alarm lookup here: Specification queries for the filtered lists and
     * the named day-bounded queries whose rows the other methods reshape or count.
     */
    @Autowired
    private BaseWarningInfoRepo warningInfoRepo;

    /**
     * Turns the caller's date text into the filter date and produces the today and past-day
     * strings that bound the queries and the gateway window.
     */
    @Autowired
    private DateUtil dateUtil;

    @Override
    public Result getAlarm(Integer farmId, Integer alarmType, String alarmDateText, Integer pageNo, Integer pageSize) throws ParseException {
        // Parsed before the lambda so the Specification captures one effectively final Date; when
        // formatDate gives null, the day filter is left out.
        Date alarmDate = dateUtil.formatDate(alarmDateText);
        Specification<BaseWarningInfoEntity> sf = (root, criteriaQuery, criteriaBuilder) -> {
            List<Predicate> predList = new ArrayList<>();
            // Each filter is optional, so a null argument adds no predicate.
            if (null != farmId) {
                predList.add(criteriaBuilder.equal(root.get("farmId").as(Integer.class), farmId));
            }
            if (null != alarmType) {
                predList.add(criteriaBuilder.equal(root.get("alarmType").as(Integer.class), alarmType));
            }
            if (null != alarmDate) {
                // Matches the rows whose warningTime falls on that day.
                predList.add(criteriaBuilder.equal(criteriaBuilder.function("DATE", Date.class, root.get("warningTime")), alarmDate));
            }
            Predicate[] pred = new Predicate[predList.size()];
            // With an empty list, criteriaBuilder.and() yields an always-true conjunction, so
            // all-null arguments match every row.
            Predicate and = criteriaBuilder.and(predList.toArray(pred));
            criteriaQuery.where(and);
            List<Order> orders = new ArrayList<>();
            orders.add(criteriaBuilder.desc(root.get("id")));
            // Ordering is set directly on the query, newest id first; the returned value is the
            // where predicate just built, which Spring Data then applies.
            return criteriaQuery.orderBy(orders).getRestriction();
        };
        // pageNo is one-based: pageNo 3 with pageSize 10 becomes index 2 and covers rows 21 to 30.
        // PageRequest rejects an index below zero or a size below one.
        Pageable pageable = PageRequest.of(pageNo - 1, pageSize);
        Page<BaseWarningInfoEntity> warningInfoEntityPage = warningInfoRepo.findAll(sf, pageable);
        return new Result(ResultCode.SUCCESS, warningInfoEntityPage);
    }

    @Override
    public Result getAlarm(Integer farmId, Integer alarmType, String alarmDateText,Integer quantity) throws ParseException {
        Date alarmDate = dateUtil.formatDate(alarmDateText);
        // Same optional farm, type and day filter as the paged overload, newest id first.
        Specification<BaseWarningInfoEntity> sf = (root, criteriaQuery, criteriaBuilder) -> {
            List<Predicate> predList = new ArrayList<>();
            if (null != farmId) {
                predList.add(criteriaBuilder.equal(root.get("farmId").as(Integer.class), farmId));
            }
            if (null != alarmType) {
                predList.add(criteriaBuilder.equal(root.get("alarmType").as(Integer.class), alarmType));
            }
            if (null != alarmDate) {
                predList.add(criteriaBuilder.equal(criteriaBuilder.function("DATE", Date.class, root.get("warningTime")), alarmDate));
            }
            Predicate[] pred = new Predicate[predList.size()];
            Predicate and = criteriaBuilder.and(predList.toArray(pred));
            criteriaQuery.where(and);
            List<Order> orders = new ArrayList<>();
            orders.add(criteriaBuilder.desc(root.get("id")));
            return criteriaQuery.orderBy(orders).getRestriction();
        };
        // No Pageable is passed, so every matching row is loaded into one list.
        List<BaseWarningInfoEntity> warningInfoEntityList = warningInfoRepo.findAll(sf);
        System.out.println("warningInfoEntityList.size=" + warningInfoEntityList.size());

        return new Result(ResultCode.SUCCESS, warningInfoEntityList);
    }

    @Override
    public Result getAlarm(Integer farmId,  Integer quantity) throws ParseException {
        // Today's date text is the day bound passed to the repository along with farmId and
        // quantity.
        String today = dateUtil.getTodayDateText();
        List<Object[]> warningInfoEntityList = warningInfoRepo.findTodayAlarm(farmId,today, quantity);
        if(warningInfoEntityList.size() >0){
            JSONArray alarmJa = new JSONArray();
            // Positions in each Object[] come from the repository query: index 0 maps to
            // levelName, 1 to warningTime and 2 to msg, so that query's column order must stay in
            // step.
            for(int i=0;i<warningInfoEntityList.size();i++){
                Object[] alarmObj = warningInfoEntityList.get(i);
                JSONObject alarmJo = new JSONObject();
                alarmJa.add(alarmJo);

                alarmJo.put("levelName",alarmObj[0]);
                alarmJo.put("warningTime",alarmObj[1]);
                alarmJo.put("msg",alarmObj[2]);
            }
            return new Result(ResultCode.SUCCESS, alarmJa);
        }else {

            // An empty day yields the not-exist code and message with false, not an empty success
            // list.
            return new Result(Const.ERROR_CODE_NOTEXIST, Const.ERROR_MSG_NOTEXIST,false);
        }

    }

    @Override
    public Result getOneWeekAlarm(Integer farmId) throws ParseException {
        // The window runs from the day getPastDate(6) returns to today's date text; the repository
        // query decides whether both ends are inclusive.
        String startDate = dateUtil.getPastDate(6);
        String endDate = dateUtil.getTodayDateText();
        List<BaseWarningInfoEntity> warningInfoEntityList = warningInfoRepo.findLastSevenDaysAlarm(farmId,startDate, endDate);
        //统计
        JSONObject outJo = new JSONObject();
        // Each key counts the rows whose level name contains that label. For example, names 一级,
        // 一级, 三级 give one=2, two=0, three=1, and a name matching no label is left out.
        outJo.put("one",this._countAlarmTotal("一级",warningInfoEntityList));
        outJo.put("two",this._countAlarmTotal("二级",warningInfoEntityList));
        outJo.put("three",this._countAlarmTotal("三级",warningInfoEntityList));
        return new Result(ResultCode.SUCCESS,outJo);
    }

    /**
     * 统计总条数
     * @param typeName	类型名称 一级或 二级或 三级
     * @param warningInfoEntityList	warning数据集
     * @return 条数
     */
    public Integer _countAlarmTotal(String typeName,List<BaseWarningInfoEntity> warningInfoEntityList){
        int count = 0;
        for(int i=0;i<warningInfoEntityList.size();i++){
            BaseWarningInfoEntity warningInfoEntity = warningInfoEntityList.get(i);
            // Uses a substring test, not equality, so a name containing two labels would count
            // toward both.
            if(warningInfoEntity.getLevelName().indexOf(typeName) != -1){
                count ++;
            }
        }
        return count;
    }


    @Override
    public Result getAlarmRate(Integer farmId) throws ParseException, ClientException {
        String todayText = dateUtil.getTodayDateText();
        List<BaseWarningInfoEntity> warningInfoEntityList = warningInfoRepo.findTodayAllAlarm(farmId, todayText);

        // The gateway is only asked for its count when at least one stored alarm exists today.
        if (warningInfoEntityList.size() > 0) {

            JSONArray outJa = new JSONArray();

            // Rows of types 7 to 10 plus those of types 15 to 18 form the first category's value.
            int eatingAlarm = this._countRateQuantity("7,8,9,10",warningInfoEntityList);
            int toiletingAlarm= this._countRateQuantity("15,16,17,18",warningInfoEntityList);

            // The gateway window covers the whole current day to the second: the date text
            // followed by a time.
            String startTime = dateUtil.getTodayDateText() + " 00:00:00";
            System.out.println("开始时间>>" + startTime);
            String endTime = dateUtil.getTodayDateText() + " 23:59:59";
            System.out.println("结束时间>>" + endTime);
            String personAlarmTotal = SendMassageGetPagePersonAlarm(startTime, endTime);

            // Stays 0 when the gateway reply has no data field; otherwise the data text must parse
            // as a plain integer.
            int rywgQuantity = 0;
            if (personAlarmTotal != null){
                rywgQuantity = Integer.parseInt(personAlarmTotal);
            }

            //生态监测
            JSONObject dataJo1 = new JSONObject();
            outJa.add(dataJo1);
            dataJo1.put("name","生态监测");
            dataJo1.put("value", eatingAlarm + toiletingAlarm);

            //环境监测
            JSONObject dataJo2 = new JSONObject();
            outJa.add(dataJo2);
            dataJo2.put("name","环境监测");
            // Every other stored alarm counts here. For example, 20 rows with 5 of types 7 to 10
            // and 3 of types 15 to 18 give values 8 and 12.
            dataJo2.put("value", warningInfoEntityList.size() - eatingAlarm - toiletingAlarm);

            //人员违规
            JSONObject dataJo3 = new JSONObject();
            outJa.add(dataJo3);
            dataJo3.put("name","人员违规");
            dataJo3.put("value", rywgQuantity);


            return new Result(ResultCode.SUCCESS, outJa);
        } else {
            return new Result(Const.ERROR_CODE_NOTEXIST, Const.ERROR_MSG_NOTEXIST, false);
        }
    }

    /**
     * Posts a count query to the access-control gateway and returns the response's data field as a
     * string, or null when the response has none.
     */
    public String SendMassageGetPagePersonAlarm(String begin,String end) throws ClientException {
        // The body carries the swing-time range passed in plus two fixed filter values.
        Map<String, Object> params = new HashMap<>();
        params.put("startSwingTime", begin); //开始时间
        params.put("endSwingTime", end);     //结束时间
        params.put("containDomain","1");
        params.put("openResult",0);

        //定义url路径
        String URL = "/evo-apigw/evo-accesscontrol/1.0.0/card/accessControl/swingCardRecord/bycondition/combinedCount?systime=";
        //创建客户端
        IClient iClient = new DefaultClient();
        //获取时间戳
        String NewUrl = URL + new Date().getTime();
        System.out.println("开始执行");
        // The current epoch milliseconds are appended as the systime value, so each call sends a
        // fresh URL.
        GeneralRequest generalRequest = new GeneralRequest(NewUrl, Method.POST);    //对请求访问路径赋予访问模式
        System.out.println(NewUrl);
        generalRequest.header("Content-Type", " application/json");
        //参数赋值
        System.out.println(JSON.toJSONString(params));
        generalRequest.body(JSON.toJSONString(params));
        //请求封装
        GeneralResponse generalResponse = iClient.doAction(generalRequest, generalRequest.getResponseClass());
        System.out.println("执行结束");
        // 获得响应中json字符串
        net.sf.json.JSONObject jsonObject = net.sf.json.JSONObject.fromObject(generalResponse.getResult());
        // An error reply has no data field, and then no count is returned.
        Object data = jsonObject.get("data");

        return data == null ? null : data.toString();
    }

    /**
     * 统计合计次数
     * @param alarmType	异常类型,如吃料,多个报警类型用逗号分隔
     * @param warningInfoEntityList	报警集合
     * @return Integer	返回个数
     */
    public Integer _countRateQuantity(String alarmType,List<BaseWarningInfoEntity> warningInfoEntityList){
        // A null or blank type list is logged and yields 0 instead of failing.
        if(alarmType == null || alarmType.trim().length() == 0){
            log.error("警报类型alarmType不能为空或null.");
            return 0;
        }
        // Tokens go through Integer.parseInt for each row, so they must be bare integers: "7, 8"
        // would fail on the space.
        String[] alarmArray = alarmType.split(",");

        int count = 0;
        for(int i=0;i<warningInfoEntityList.size();i++){
            BaseWarningInfoEntity warningInfoEntity = warningInfoEntityList.get(i);

            for(int j=0;j<alarmArray.length;j++){
                // The break stops at the first matching type, so each row counts at most once. For
                // example, "7,8" over rows of types 7, 9 and 8 gives 2.
                if(warningInfoEntity.getAlarmType() == Integer.parseInt(alarmArray[j])){
                    count ++;
                    break;
                }
            }
        }
        return count;
    }
}
