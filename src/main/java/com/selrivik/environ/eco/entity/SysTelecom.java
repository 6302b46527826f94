/*
 * Holds one field-device reading (temperature, soil moisture, humidity and signal strength, with
 * farm, device and time) as a MyBatis-Plus active-record row, so an instance can save or load
 * itself through inherited Model methods.
 */
package com.selrivik.environ.eco.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * Lombok writes accessors plus equals and hashCode that also compare Model's fields; chained
 * setters return this, so a row can be built in one expression.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SysTelecom extends Model<SysTelecom> {

    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 农场id
     */
    private Integer farmId;

    /**
     * 数据生成的时间
     */
    private Date timestamp;

    /**
     * 温度
     */
    private String temp;

    /**
     * 土壤水分
     */
    private Integer stc;

    /**
     * 信号强度
     */
    private Integer rssi;

    /**
     * 湿度
     */
    private Integer humi;

    /**
     * 设备id
     */
    private String deviceId;
}
