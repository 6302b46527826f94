/*
 * Plain Lombok data holder for one set of readings (temperature, humidity, water and feed intake,
 * CO2, fan figures and sensor values), each kept in a boxed type so an unset value stays null.
 */
package com.selrivik.environ.eco.entity.eggvo;

import lombok.Data;

@Data
public class HistroyTwo {
    /**
     * 当前温度
     */
    private Double t_cur ;

    /**
     * 当前湿度
     */
    private Integer h_r;

    /**
     * 饮水量
     */
    private Double wtr_tdy;

    /**
     * 采食量
     */
    private Double ft_do_tal_tdy;

    /**
     * co2浓度
     */
    private Double co2;

    /**
     * 风机转速
     */
    private Integer f_n;

    /**
     * 风机电压
     */
    private Integer f_v;

    /**
     * 风机电流
     */
    private Integer f_lv;

    /**
     * 温度传感器状况
     */
    private Integer t_s;

    /**
     * 温度传感器温度
     */
    private Integer t_t;

    /**
     * 湿度传感器状况
     */
    private Integer h_t;

    /**
     * 湿度传感器湿度
     */
    private Integer ht_l;
}
