/*
 * Builds a weather summary for a farm's location from a public weather service. getWeatherInfo
 * loads the farm, splits its stored location into province, city and county, and requests
 * observation and forecast data. It then copies selected fields into a result entity: current
 * conditions, the day and night summary from the first daily entry, three further daily forecasts,
 * a 24-hour temperature series, and an air quality value from a helper. main repeats the request
 * for a fixed location and prints the fields, without touching the database.
 */
package com.selrivik.environ.eco.controller;

import cn.hutool.http.HttpUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.dahuatech.icc.exception.ClientException;
import com.selrivik.common.utils.AirQualityIndexUtil;
import com.selrivik.common.utils.Result;
import com.selrivik.common.utils.ResultCode;
import com.selrivik.environ.eco.entity.DayWeatherEntity;
import com.selrivik.environ.eco.entity.Farm;
import com.selrivik.environ.eco.entity.WeatherResultEntity;
import com.selrivik.environ.eco.mapper.FarmMapper;
import com.selrivik.environ.env.utils.Const;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/weather")
public class WeatherController {
    /**
     * Used only to load the farm whose location drives the request.
     */
    @Autowired
    private FarmMapper farmMapper;
    /**
     * No HTTP method is fixed on this mapping, so any method reaches it; request parameters arrive
     * as strings in the map.
     */
    @RequestMapping("/info")
    public Result getWeatherInfo(@RequestParam Map<String, Object> params) throws ClientException {
        String farmId=(String) params.get("farmId");
        LambdaQueryWrapper<Farm> wrapper = Wrappers.lambdaQuery();
        wrapper.eq(Farm::getId,farmId);
        Farm farm=farmMapper.selectOne(wrapper);
        // An unknown farm id returns the not-exist error without calling the weather service.
        if (farm == null) {
            return new Result(Const.ERROR_CODE_NOTEXIST, Const.ERROR_MSG_NOTEXIST, null);
        }
        // The location must hold at least three comma-separated parts in province, city, county
        // order; fewer parts throw ArrayIndexOutOfBoundsException, and extra parts are ignored.
        String[] location=farm.getFrontLocation().split(",");
        String province =location[0];
        String city =location[1];
        String county=location[2];
        // The weather.url system property, when set, replaces the default service address.
        String url = System.getProperty("weather.url", "https://wis.qq.com/weather/common");
        // weather_type lists the requested sections separated by |; the code below reads observe,
        // forecast_1h, forecast_24h and alarm from the reply.
        String param ="source=xw&weather_type=observe|forecast_1h|forecast_24h|index|alarm|limit|tips&province="+province+"&city="+city+"&county="+county;
        // urlWithForm appends the form to the url with encoding turned on, so the Chinese place
        // names are percent-encoded; the built url is then fetched with a plain GET.
        String result = HttpUtil.urlWithForm(url, param, Charset.defaultCharset(), true);
        String s = HttpUtil.get(result);
        JSONObject jsonObject  = JSONObject.fromObject(s);
          //地区实况
        //当天数据定义
        Object data = jsonObject.get("data");
        JSONObject jsonData = JSONObject.fromObject(data);
        // forecast_24h is keyed by index strings; key 1 supplies the daily summary used below, and
        // keys 2, 3 and 4 fill the three later day entities.
        Object forecastobject24hDetail = JSONObject.fromObject(jsonData.get("forecast_24h")).get("1");
        //明日数据定义
        Object tomorrow = JSONObject.fromObject(jsonData.get("forecast_24h")).get("2");
        //后日数据定义
        Object towTomorrow = JSONObject.fromObject(jsonData.get("forecast_24h")).get("3");
        //大后日
        Object threeTomorrow = JSONObject.fromObject(jsonData.get("forecast_24h")).get("4");
        //明天封装对象
        DayWeatherEntity tomorrowEntity=new DayWeatherEntity();
        // Each field is cast to String, so a value the service sends as a number or an object
        // fails with ClassCastException.
        tomorrowEntity.setMax_degree((String)JSONObject.fromObject(tomorrow).get("max_degree"));
        tomorrowEntity.setMin_degree((String)JSONObject.fromObject(tomorrow).get("min_degree"));
        tomorrowEntity.setDay_weather((String)JSONObject.fromObject(tomorrow).get("day_weather"));
        tomorrowEntity.setDay_wind_direction((String)JSONObject.fromObject(tomorrow).get("day_wind_direction"));
        tomorrowEntity.setDay_wind_power((String)JSONObject.fromObject(tomorrow).get("day_wind_power"));

        // substring(5, 10) keeps characters 5 to 9, which for a yyyy-MM-dd value is MM-dd; a
        // shorter value throws StringIndexOutOfBoundsException.
        tomorrowEntity.setWeather_time(((String)JSONObject.fromObject(tomorrow).get("time")).substring(5, 10));
        //后天对象封装
        DayWeatherEntity towTomorrowEntity=new DayWeatherEntity();
        towTomorrowEntity.setMax_degree((String)JSONObject.fromObject(towTomorrow).get("max_degree"));
        towTomorrowEntity.setMin_degree((String)JSONObject.fromObject(towTomorrow).get("min_degree"));
        towTomorrowEntity.setDay_weather((String)JSONObject.fromObject(towTomorrow).get("day_weather"));
        towTomorrowEntity.setDay_wind_direction((String)JSONObject.fromObject(towTomorrow).get("day_wind_direction"));
        towTomorrowEntity.setDay_wind_power((String)JSONObject.fromObject(towTomorrow).get("day_wind_power"));

        towTomorrowEntity.setWeather_time(((String)JSONObject.fromObject(towTomorrow).get("time")).substring(5, 10));
        //大后天
        DayWeatherEntity threeTomorrowEntity=new DayWeatherEntity();
        threeTomorrowEntity.setMax_degree((String)JSONObject.fromObject(threeTomorrow).get("max_degree"));
        threeTomorrowEntity.setMin_degree((String)JSONObject.fromObject(threeTomorrow).get("min_degree"));
        threeTomorrowEntity.setDay_weather((String)JSONObject.fromObject(threeTomorrow).get("day_weather"));
        threeTomorrowEntity.setDay_wind_direction((String)JSONObject.fromObject(threeTomorrow).get("day_wind_direction"));
        threeTomorrowEntity.setDay_wind_power((String)JSONObject.fromObject(threeTomorrow).get("day_wind_power"));

        threeTomorrowEntity.setWeather_time(((String)JSONObject.fromObject(threeTomorrow).get("time")).substring(5, 10));

        // Key 0 of forecast_1h is the first hourly entry, and its degree is reported as the
        // current temperature.
        Object forecastobject01hDetail = JSONObject.fromObject(jsonData.get("forecast_1h")).get("0");
        // The alarm section is passed on as its JSON text through toString rather than parsed.
        Object alarm=JSONObject.fromObject(jsonData).get("alarm");
        Object degree=JSONObject.fromObject(forecastobject01hDetail).get("degree");
        Object maxDegree=JSONObject.fromObject(forecastobject24hDetail).get("max_degree");
        Object minDegree=JSONObject.fromObject(forecastobject24hDetail).get("min_degree");
        Object day_weather=JSONObject.fromObject(forecastobject24hDetail).get("day_weather");
        Object day_wind_direction=JSONObject.fromObject(forecastobject24hDetail).get("day_wind_direction");
        Object day_wind_power=JSONObject.fromObject(forecastobject24hDetail).get("day_wind_power");

        Object night_weather=JSONObject.fromObject(forecastobject24hDetail).get("night_weather");
        Object night_wind_direction=JSONObject.fromObject(forecastobject24hDetail).get("night_wind_direction");
        Object night_wind_power=JSONObject.fromObject(forecastobject24hDetail).get("night_wind_power");

        // Humidity comes from the observe section, not from a forecast.
        Object humidityValu = JSONObject.fromObject(jsonData.get("observe")).get("humidity");


        // The last character of city is dropped before the air quality lookup, so 杭州市 becomes 杭州;
        // an empty city part gives substring(0, -1), which throws StringIndexOutOfBoundsException.
        String airQualityIndex= AirQualityIndexUtil.queryWeather(city.substring(0,city.length()-1));
        JSONObject forecastByhour= JSONObject.fromObject(jsonData.get("forecast_1h"));

         List<String> TimeList=new ArrayList<>();
         List<String> TempList=new ArrayList<>();

      // The loop reads exactly 24 hourly entries and expects keys 0 to 23 to be present in
      // forecast_1h.
      for (int i=0;i<24;i++) {
          JSONObject HoureDate = JSONObject.fromObject(forecastByhour.get(String.valueOf(i)));
          String timeString=(String)HoureDate.get("update_time");
          // Each insert shifts later positions, so the offsets count the separators already added:
          // a 14-digit yyyyMMddHHmmss value becomes yyyy-MM-dd HH:mm:ss.
          StringBuffer stringDate=new StringBuffer(timeString).insert(4, "-").insert(7,"-").insert(10," ").insert(13,":").insert(16,":");
          TimeList.add(stringDate.toString());
          // degree uses toString instead of a cast, so both numeric and text values are accepted;
          // TempList stays index-aligned with TimeList.
          TempList.add(HoureDate.get("degree").toString());
      }

        WeatherResultEntity weatherResultEntity=new WeatherResultEntity();

        // The location is the farm's stored comma-separated text, not a value taken from the
        // reply.
        weatherResultEntity.setLocation(farm.getFrontLocation());
        weatherResultEntity.setAlarm(alarm.toString());
        weatherResultEntity.setDegree((String) degree);
        weatherResultEntity.setMax_degree((String) maxDegree);
        weatherResultEntity.setMin_degree((String) minDegree);
        weatherResultEntity.setDay_weather((String) day_weather);
        weatherResultEntity.setDay_wind_direction((String)day_wind_direction);
        weatherResultEntity.setDay_wind_power((String) day_wind_power);
        weatherResultEntity.setNight_weather((String)night_weather);
        weatherResultEntity.setNight_wind_direction((String) night_wind_direction);
        weatherResultEntity.setNight_wind_power((String) night_wind_power);
        weatherResultEntity.setHumidity((String)humidityValu);
        weatherResultEntity.setAirQuility(airQualityIndex);
        // sendTime is the server time at which the result is built.
        weatherResultEntity.setSendTime(new Date());
        weatherResultEntity.setTimeList(TimeList);
        weatherResultEntity.setTempList(TempList);
        weatherResultEntity.setTomorrow(tomorrowEntity);
        weatherResultEntity.setTowTomorrow(towTomorrowEntity);
        weatherResultEntity.setThreeTomorrow(threeTomorrowEntity);
        return  new Result(ResultCode.SUCCESS,weatherResultEntity);
    }

    
    /**
     * Runs against the live service for a fixed location, builds the same request as
     * getWeatherInfo, and prints the url, the data section and each extracted field.
     */
    public static void main(String[] args) {

String province="浙江省";
String city="杭州市";
String county="余杭区";
Integer farmId=2;

        String url = System.getProperty("weather.url", "https://wis.qq.com/weather/common");
        String param ="source=xw&weather_type=observe|forecast_1h|forecast_24h|index|alarm|limit|tips&province="+province+"&city="+city+"&county="+county;
        // Printing the built url shows the encoded query before it is fetched.
        String result = HttpUtil.urlWithForm(url, param, Charset.defaultCharset(), true);
        System.out.println(result);
        String s = HttpUtil.get(result);
        JSONObject jsonObject  = JSONObject.fromObject(s);

        Object data = jsonObject.get("data");
        JSONObject jsonData = JSONObject.fromObject(data);
        System.out.println(jsonData);
        Object forecastobject24hDetail = JSONObject.fromObject(jsonData.get("forecast_24h")).get("1");
        Object forecastobject01hDetail = JSONObject.fromObject(jsonData.get("forecast_1h")).get("0");
        Object alarm=JSONObject.fromObject(jsonData).get("alarm");
        Object degree=JSONObject.fromObject(forecastobject01hDetail).get("degree");
        Object maxDegree=JSONObject.fromObject(forecastobject24hDetail).get("max_degree");
        Object minDegree=JSONObject.fromObject(forecastobject24hDetail).get("min_degree");
        Object day_weather=JSONObject.fromObject(forecastobject24hDetail).get("day_weather");
        Object day_wind_direction=JSONObject.fromObject(forecastobject24hDetail).get("day_wind_direction");
        Object day_wind_power=JSONObject.fromObject(forecastobject24hDetail).get("day_wind_power");

        Object night_weather=JSONObject.fromObject(forecastobject24hDetail).get("night_weather");
        Object night_wind_direction=JSONObject.fromObject(forecastobject24hDetail).get("night_wind_direction");
        Object night_wind_power=JSONObject.fromObject(forecastobject24hDetail).get("night_wind_power");

        Object humidityValu = JSONObject.fromObject(jsonData.get("observe")).get("humidity");

        System.out.println("canshu "+alarm);
        System.out.println("canshu "+degree);
        System.out.println("canshu "+maxDegree);
        System.out.println("canshu "+minDegree);
        System.out.println("canshu "+day_weather);
        System.out.println("canshu "+day_wind_direction);
        System.out.println("canshu "+day_wind_power);
        System.out.println("canshu "+night_weather);
        System.out.println("canshu "+night_wind_direction);
        System.out.println("canshu "+night_wind_power);
        System.out.println("canshu "+humidityValu);

    }


}
