package com.selrivik.environ.eco.entity.dto;

import lombok.Data;

/**
 * 首页 水电费
 */
@Data
public class WaterAndPower {
    /**
     * 水费
     */
    private Double water ;
    /**
     * 电费
     */
    private Double power ;
}
