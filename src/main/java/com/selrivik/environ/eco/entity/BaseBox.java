/*
 * Maps the base_box table to an auto-increment id and a name. The database assigns the id and
 * MyBatis-Plus writes it back after an insert; the setters are chained and return the object.
 */
package com.selrivik.environ.eco.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * 鸡舍
 */
@Data
@TableName("base_box")
@Accessors(chain = true)
public class BaseBox implements Serializable {
    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 名称
     */
    private String name;
}
