package com.selrivik.environ.eco.entity.eggvo;

import lombok.Data;

/**
 * Every reading is held as a String, so callers must parse numbers themselves and handle null or
 * non-numeric text before doing arithmetic or comparisons.
 */
@Data
public class DataVo {
    private String ht;//湿度
    private String wdo_ag_3;//微风
    private String wp;//风压
    private String qty_re_old;//套餐总数
    private String f_v;//低压
    private String h_r;//套餐剩余数
    private String lt;//电压
    private String wdo_ag_1;//南风
    private String wdo_ag_2;//东风
    private String ctn_ag_1;//集料偏移角度_南
    private String ctn_ag_2;//集料偏移角度_东
    private String wp_1;//风压当前值
    private String wp_2;//风压目标值
    private String ht_2;//目标温度
    private String qty_re;// 剩余数量
    private String ht_3;//温度
    private String co2;//CO2
    private String t_t;//预计日龄结束时间
    private String t_cur;//当前时间
    private String age;//日龄
    private String p_cur;//电流
    private String t_s;//日龄开始时间
    private String ht_1;// 当前温度
    private String f_n;
    private String wtr_tdy;//水量
    private String f_lv;//低压1 对应3
    private String ft_do_tal_tdy;//总投入为
}
