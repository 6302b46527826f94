/*
 * Holds one device record, with its id, name, room and numeric farm id, as a MyBatis-Plus
 * active-record model whose chained setters return the same instance.
 */
package com.selrivik.environ.eco.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@ToString
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class BaseTelecomRoom extends Model {
    private static final long serialVersionUID = 1L;

    /**
     * This string id is the primary key and maps to the device_id column.
     */
    @TableId("device_id")
    private String deviceId;

    /**
     * 设备名称
     */
    private String deviceName;

    /**
     * 育成舍
     */
    private String deviceRoom;

    /**
     * 猪厂编号
     */
    private Integer farmId;
}
