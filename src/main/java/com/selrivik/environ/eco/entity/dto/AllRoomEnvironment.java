/*
 * Per-room row of the latest temperature and humidity; each is null when the room has no reading.
 */
package com.selrivik.environ.eco.entity.dto;

import lombok.Data;

/**
 * 房间最新温湿度
 */
@Data
public class AllRoomEnvironment {
    private Integer roomId;

    private String roomName;

    private Double tem;

    private Double hum;
}
