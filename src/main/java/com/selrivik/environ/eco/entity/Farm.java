/*
 * Active-record farm row whose frontLocation holds province, city and county separated by commas.
 * The weather test stores a location in this form and expects the weather endpoint to echo it back
 * unchanged.
 */
package com.selrivik.environ.eco.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 养殖场
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class Farm extends Model<Farm> {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 所在位置：省,市,县
     */
    private String frontLocation;
}
