package com.selrivik.common.utils;

/**
 * 字符串工具
 */
public class StringUtilsWork {
    public static boolean isNotBlank(String str) {
        return str != null && !str.trim().isEmpty();
    }
}
