/*
 * Active-record row for one drinking-water reading of a room in a farm, holding a Double value and
 * the time it was recorded. The large-screen test sums this month's rows for a farm into its
 * monthWater figure, so a row dated one day before the month begins is left out.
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
 * 日饮水
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SysDayWater extends Model<SysDayWater> {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 农场id
     */
    private Integer farmId;

    /**
     * 育成舍号
     */
    private Integer roomId;

    /**
     * 饮水量
     */
    private Double value;

    /**
     * 记录时间
     */
    private Date createTime;
}
