/*
 * Records one reading from a free-range egg-house controller as a row of the egg_data table. The
 * reading covers indoor climate and its targets, daily water and feed use, CO2, fan and damper
 * state, light and robot battery. Lombok supplies the getters, the chained setters and toString,
 * and the class is Serializable.
 */
package com.selrivik.environ.eco.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * 散养鸡鸡蛋主机
 */
@Data
@TableName("egg_data")
@Accessors(chain = true)
@ToString
public class EggData implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The database fills this key by auto-increment, so it stays null before insert; MyBatis-Plus
     * then writes the generated value back into the field.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;
    /**
     *实时室内气温
     */
    private Double tCur;
    /**
     *实时室内湿度
     */
    private Integer hR;
    /**
     *当日饮水量
     */
    private Double wtrTdy;
    /**
     *当日饲料消耗量
     */
    private Double ftDoTalTdy;
    /**
     *cO₂浓度
     */
    private Double co2;
    /**
     *机器人电量
     */
    private Integer i;
    /**
     * 上传时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date uploadTime;
    /**
     * 风机当前运转速度
     */
    private Integer fN;
    /**
     * 风门开启程度
     */
    private Integer fV;
    /**
     * 风机当前风量等级
     */
    private Integer fLv;
    /**
     * 风机当前时间计数
     */
    private Integer tS;
    /**
     * 当前室内气温目标值
     */
    private Integer tT;
    /**
     * 当前室内湿度目标值
     */
    private Integer hT;
    /**
     * 当前光照强度
     */
    private Integer htL;
}
