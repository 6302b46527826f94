package com.selrivik.environ.eco.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 月饮水信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain=true)
@ToString
public class SysMonthWater extends Model {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1L;

    /**
     * 标识
     */
    private String id;

    /**
     * 总饮水量
     */
    private String value;

    /**
     * 记录时间
     */
    @JsonFormat(pattern = "HH:mm", timezone = "GMT+8")
    private Date createTime;
    /**
     * 育成舍号
     */
    private Integer roomId;

    /**
     * 月饮水记录id
     */
    @TableId(value = "month_water_id",type = IdType.AUTO)
    private Integer monthWaterId;

    /**
     * 月增量
     */
    private String increaseValue;

    /**
     * 农场id
     */
    private Integer farmId;

}
