/*
 * Wraps a response as a code, a message and a data payload. The ResultCode constructor copies the
 * code and message from the enum constant, and Lombok's @Data supplies the getters the tests read
 * the data through.
 */
package com.selrivik.common.utils;

import lombok.Data;

/**
 * 统一返回结果：状态码、提示信息、数据
 */
@Data
public class Result {
    private Integer code;
    private String message;
    private Object data;

    public Result(ResultCode resultCode, Object data) {
        this(resultCode.getCode(), resultCode.getMessage(), data);
    }

    public Result(Integer code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }
}
