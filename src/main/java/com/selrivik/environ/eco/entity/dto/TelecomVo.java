/*
 * Event row for listing: the device, the event time and the room it belongs to.
 */
package com.selrivik.environ.eco.entity.dto;

import lombok.Data;

import java.util.Date;

/**
 * 设备事件及其所在位置
 */
@Data
public class TelecomVo {
    private String deviceId;

    private Date eventTime;

    /**
     * 设备所在育成舍
     */
    private String location;
}
