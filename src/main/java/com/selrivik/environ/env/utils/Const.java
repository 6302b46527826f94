/*
 * Holds the code and message returned when a query finds no data.
 */
package com.selrivik.environ.env.utils;

/**
 * @description: 返回常量
 * @className: Const.java
 */
public class Const {
    public static final Integer ERROR_CODE_NOTEXIST = 10001;
    public static final String ERROR_MSG_NOTEXIST = "当前暂时未查询到任何数据.";


}
