/*
 * Active-record event raised by a device in a farm, keyed by a string deviceId and its eventTime.
 * The event controller test expects these to be listed newest first within a time window, each
 * joined to its device's room name, with location null when the device has no room.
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
 * 事件消息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SysTelecomEvent extends Model<SysTelecomEvent> {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 农场id
     */
    private Integer farmId;

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 事件时间
     */
    private Date eventTime;
}
