package com.selrivik.environ.eco.entity.eggvo;

import lombok.Data;

/**
 * Lombok generates the accessors; getAllDay and getAllWeek results are mapped onto these fields,
 * so renaming one changes what gets filled.
 */
@Data
public class EggVo {
    /**
     * 饮水量今日  总水量
     */
    private double wtrTdy;

    /**
     * 采食量今 日阶段 ft_do_tal_tdy
     */
    private double ftDoTalTdy ;

    /**
     * 饮水量i
     */
    private Integer i;

    /**
     * 上传时间   查询周月使用
     */
    private String uploadTime;

    /**
     * 温度: t_cur
     */
    private String tCur;

    /**
     * 湿度: h_r
     */
    private String hR;

}
