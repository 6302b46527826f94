/*
 * Active-record row for a floor, tied to a farm by farmId. Extending Model gives it insert and
 * other CRUD calls, and the chained setters let a row be built and inserted in one expression.
 */
package com.selrivik.environ.eco.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 楼层
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class BaseFloor extends Model<BaseFloor> {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 农场id
     */
    private Integer farmId;

    /**
     * 楼层名称
     */
    private String floorName;
}
