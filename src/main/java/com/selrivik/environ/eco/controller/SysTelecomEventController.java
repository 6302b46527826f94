/*
 * Serves telecom room event data to the front end: a paged event list, the readings around one
 * event, and per-day event counts for the last week. The list handler pages events through the
 * event service by farm, optional device and time window. It then joins each row to a room
 * location through the room mapper. The detail handler reads raw readings for one device around an
 * event time through the telecom mapper and returns them as two index-aligned lists. The weekly
 * handler runs seven count queries over consecutive day windows and labels each window with
 * splitTime.
 */
package com.selrivik.environ.eco.controller;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.common.utils.StringUtilsWork;
import com.selrivik.environ.eco.entity.BaseTelecomRoom;
import com.selrivik.environ.eco.entity.SysTelecom;
import com.selrivik.environ.eco.entity.SysTelecomEvent;
import com.selrivik.environ.eco.entity.dto.TelecomVo;
import com.selrivik.environ.eco.mapper.BaseTelecomRoomMapper;
import com.selrivik.environ.eco.mapper.SysTelecomMapper;
import com.selrivik.environ.eco.service.ISysTelecomEventService;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/telecom")
public class SysTelecomEventController {


    /**
     * Finds the room row whose device id matches an event, to fill in the location of each list
     * entry.
     */
    @Autowired
    private BaseTelecomRoomMapper baseTelecomRoomMapper;

    /**
     * Reads the raw timestamped readings used by the detail view.
     */
    @Autowired
    private SysTelecomMapper sysTelecomMapper;
    /**
     * Supplies both the paged event query and the per-day counts.
     */
    @Autowired
    private ISysTelecomEventService sysTelecomEventService;





    /**
     * Returns a page of events, newest first, with current and size passed straight to the page
     * request, so current=2 and size=10 asks for rows 11 to 20.
     */
    @GetMapping("/listevent")
    public Result list(@RequestParam(name="deviceId",required=false) String deviceId,
                       @RequestParam(name="startTimeString",required=false) String startTimeString,
                       @RequestParam(name="endTimeString",required=false) String endTimeString,
                       @RequestParam(name="current",required=false,defaultValue="1") Integer current,
                       @RequestParam(name="size",required=false,defaultValue="10") Long size,
                       @RequestParam(name="farmId") Integer farmId) throws ParseException {

        // Both strings must be in yyyy-MM-dd HH:mm:ss form. Text that does not match raises
        // ParseException, which the method declares rather than handles. A missing time is now.
        DateFormat fmt =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        Date startTime=startTimeString == null ? date : fmt.parse(startTimeString);
        Date endTime=endTimeString == null ? date : fmt.parse(endTimeString);

        // The gap is measured from now, not from endTime, so a caller-supplied end does not affect
        // whether the start gets widened.
        long timeGap = date.getTime()-startTime.getTime();
        QueryWrapper<SysTelecomEvent> wrapper = new QueryWrapper<>();
        wrapper.eq("farm_id",farmId);
        if (StringUtilsWork.isNotBlank(deviceId)){
            wrapper.eq("device_id",deviceId);
            }
        // 259200000 ms is 72 hours and 360000000 ms is 100 hours. A start less than 72 hours
        // before now, or a missing start (gap 0), is replaced by endTime minus 100 hours. With no
        // times given, the window is the last 100 hours up to now; a start five days ago is kept
        // as given.
        if (timeGap<259200000){
            startTime=new Date(endTime.getTime()-360000000);
        }

        wrapper.between("event_time",startTime, endTime);

        wrapper.orderByDesc("event_time");

        Page<SysTelecomEvent> page = sysTelecomEventService.page(new Page<>(current, size), wrapper);
        List<SysTelecomEvent> records = page.getRecords();
        List<TelecomVo> TelecomVoRecords=new ArrayList<>();
        // A second page carries the converted records and copies the total from the query page, so
        // client paging still matches the event count.
        Page<TelecomVo> page1=new Page<>(current, size);
        page1.setTotal(page.getTotal());
        for( SysTelecomEvent record:records){
            TelecomVo telecomVo=new TelecomVo();
            telecomVo.setDeviceId(record.getDeviceId());
            telecomVo.setEventTime(record.getEventTime());
            // This runs one lookup per event. selectOne expects at most one room row per device
            // id; a device with no room row gets no location.
            LambdaQueryWrapper<BaseTelecomRoom> wrapper3 = Wrappers.lambdaQuery();
            wrapper3.eq(BaseTelecomRoom::getDeviceId,record.getDeviceId());
            BaseTelecomRoom baseTelecomRoom=baseTelecomRoomMapper.selectOne(wrapper3);
            telecomVo.setLocation(baseTelecomRoom == null ? null : baseTelecomRoom.getDeviceRoom());
            TelecomVoRecords.add(telecomVo);
        }
        // setRecords returns the page itself, so the response body is page1 holding the converted
        // records.
        return new Result(ResultCode.SUCCESS, page1.setRecords(TelecomVoRecords));

    }


    /**
     * Returns the temperature readings of one device from 60 minutes before to 90 minutes after
     * the event time, as timeList and tempList, whose entries at the same index come from the same
     * reading.
     */
    @GetMapping("/listeventdetail")
    public Result listeventdetail(@RequestParam(name="deviceId",required=false) String deviceId,
                                  @RequestParam(name="eventTimeString",required=false) String eventTimeString) throws ParseException {
        DateFormat fmt =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A missing event time is now.
        Date eventTime=eventTimeString == null ? new Date() : fmt.parse(eventTimeString);
        Calendar c1 = Calendar.getInstance();
        c1.setTime(eventTime);
        // This moves the calendar 60 minutes before the event.
        c1.add(Calendar.MINUTE, - 60); // 过去一小时
        Date began = c1.getTime();
        String startTime=format.format(began);
        // Adding 150 minutes to the point 60 minutes before lands 90 minutes after the event; for
        // an event at 10:00 the window runs from 09:00 to 11:30.
        c1.add(Calendar.MINUTE, + 150); // 事件后九十分钟
        Date endTime11 = c1.getTime();
        String endTime=format.format(endTime11);
        Map map1=new HashMap<>();
        List<String> timeList=new ArrayList<>();
        List<String> tempList=new ArrayList<>();
        LambdaQueryWrapper<SysTelecom> lambdaQueryWrapper=new LambdaQueryWrapper<>();
        // The bounds are passed as yyyy-MM-dd HH:mm:ss strings, and no order is set, so the two
        // lists follow whatever row order the query returns.
        lambdaQueryWrapper.eq(SysTelecom::getDeviceId,deviceId).between(SysTelecom::getTimestamp,startTime,endTime);
       List<SysTelecom> sysTelecoms= sysTelecomMapper.selectList(lambdaQueryWrapper);
       for (SysTelecom sysTelecom :sysTelecoms){
           timeList.add(fmt.format(sysTelecom.getTimestamp()));
           tempList.add(sysTelecom.getTemp());
       }
        map1.put("timeList",timeList);
        map1.put("tempList",tempList);
        return new Result(ResultCode.SUCCESS, map1);
    }


    /**
     * Despite the path, each bucket is one calendar day: seven windows from one midnight to the
     * next, covering today and the six days before it, counted over all event rows with no farm or
     * device condition.
     */
    @GetMapping("/listeventByHoure")
    public Result listeventByHoure() throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar c = Calendar.getInstance();
        Date date = new Date();
        c.setTime(date);
        // Clearing hour, minute and second puts c at today's midnight; milliseconds stay set but
        // drop out when formatted, since the pattern stops at seconds.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);

        // A is tomorrow's midnight, the upper bound of today's window; each later step moves back
        // one day, so B is today and H is six days ago.
        c.add(Calendar.DATE, 1);
        Date A = c.getTime();
        String formatA=format.format(A);

        c.add(Calendar.DATE, -1);
        Date B = c.getTime();
        String formatB=format.format(B);

        c.add(Calendar.DATE, -1);
        Date C = c.getTime();
        String formatC=format.format(C);

        c.add(Calendar.DATE, -1);
        Date D = c.getTime();
        String formatD=format.format(D);

        c.add(Calendar.DATE, -1);
        Date E = c.getTime();
        String formatE=format.format(E);

        c.add(Calendar.DATE, -1);
        Date F = c.getTime();
        String formatF=format.format(F);

        c.add(Calendar.DATE, -1);
        Date G = c.getTime();
        String formatG=format.format(G);

        c.add(Calendar.DATE, -1);
        Date H = c.getTime();
        String formatH=format.format(H);

        List result=new ArrayList<>();

        // Each map pairs a day label with the count between that day's midnight and the next; map1
        // is today, counted from B to A.
        Map map1=new HashMap();
        map1.put("time",splitTime(B));
        map1.put("value",sysTelecomEventService.count(Wrappers.<SysTelecomEvent>lambdaQuery().between(SysTelecomEvent::getEventTime,formatB,formatA)));
        Map map2=new HashMap();
        map2.put("time",splitTime(C));
        map2.put("value",sysTelecomEventService.count(Wrappers.<SysTelecomEvent>lambdaQuery().between(SysTelecomEvent::getEventTime,formatC,formatB)));
        Map map3=new HashMap();
        map3.put("time",splitTime(D));
        map3.put("value",sysTelecomEventService.count(Wrappers.<SysTelecomEvent>lambdaQuery().between(SysTelecomEvent::getEventTime,formatD,formatC)));
        Map map4=new HashMap();
        map4.put("time",splitTime(E));
        map4.put("value",sysTelecomEventService.count(Wrappers.<SysTelecomEvent>lambdaQuery().between(SysTelecomEvent::getEventTime,formatE,formatD)));
        Map map5=new HashMap();
        map5.put("time",splitTime(F));
        map5.put("value",sysTelecomEventService.count(Wrappers.<SysTelecomEvent>lambdaQuery().between(SysTelecomEvent::getEventTime,formatF,formatE)));
        Map map6=new HashMap();
        map6.put("time",splitTime(G));
        map6.put("value",sysTelecomEventService.count(Wrappers.<SysTelecomEvent>lambdaQuery().between(SysTelecomEvent::getEventTime,formatG,formatF)));
        Map map7=new HashMap();
        map7.put("time",splitTime(H));
        map7.put("value",sysTelecomEventService.count(Wrappers.<SysTelecomEvent>lambdaQuery().between(SysTelecomEvent::getEventTime,formatH,formatG)));

        result.add(map1);
        result.add(map2);
        result.add(map3);
        result.add(map4);
        result.add(map5);
        result.add(map6);
        result.add(map7);
        // The maps were added newest first, and reversing them puts the oldest day first, so a
        // chart reads left to right in time.
        Collections.reverse(result);
        return new Result(ResultCode.SUCCESS, result);
    }


    /**
     * 时间切片
     */
    public String splitTime(Date date){
      String date1;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
         // Calendar.MONTH is zero-based, hence the +1; nothing is zero-padded, so the fifth of
         // March gives 3/5.
         date1=(calendar.get(Calendar.MONTH) + 1)+"/"+ calendar.get(Calendar.DAY_OF_MONTH);
        return date1;
    }

}
