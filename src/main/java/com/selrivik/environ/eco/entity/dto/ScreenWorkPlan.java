/*
 * Holds the counts shown in the home page's daily work reminders; Lombok's @Data generates its
 * accessors, and every field is a boxed Integer that stays null until set.
 */
package com.selrivik.environ.eco.entity.dto;

import lombok.Data;

/**
 * 首页 管理提醒（本日需做工作）
 */
@Data
public class ScreenWorkPlan {
    /**
     * 存栏预警
     */
    private Integer warning;
    /**
     * 配种
     */
    private Integer hybridization;

    /**
     * 分娩
     */
    private Integer delivery;
    /**
     * 断奶
     */
    private Integer weaning;
    /**
     * 本日工作
     */
    private Integer dayPlan;
    /**
     * Like the other counts, this reads null rather than zero when nothing has been set.
     */
    private Integer turnPlan;

    /**
     * 疾病防控
     */
    private Integer healthPlan;

    /**
     * 免疫工作
     */
    private Integer immunePlan;
}
