/*
 * Active-record row for a room that places it in a farm and a floor and links it to a box through
 * the string boxId. The room-service test expects alias and roomName to be joined, so alias A with
 * name 101 shows as A101, and it filters rooms by farmId or by boxId.
 */
package com.selrivik.environ.eco.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 房号
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class BaseRoom extends Model<BaseRoom> {

    private static final long serialVersionUID = 1L;

    @TableId(value = "id", type = IdType.AUTO)
    private Integer id;

    /**
     * 农场id
     */
    private Integer farmId;

    /**
     * 楼层id
     */
    private Integer floorId;

    /**
     * 鸡舍id
     */
    private String boxId;

    /**
     * 别名
     */
    private String alias;

    /**
     * 房间名称
     */
    private String roomName;
}
