/*
 * Pairs a status with a numeric code and a message; SUCCESS, the only constant, carries code 10000
 * into Result.
 */
package com.selrivik.common.utils;

/**
 * 返回状态码
 */
public enum ResultCode {
    SUCCESS(10000, "操作成功");

    private final Integer code;
    private final String message;

    ResultCode(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
