/*
 * Delegates to Hutool, which returns false for null, empty or whitespace-only strings.
 */
package com.selrivik.common.utils;

import cn.hutool.core.util.StrUtil;

/**
 * 字符串工具
 */
public class StringUtilsWork {
    public static boolean isNotBlank(String str) {
        return StrUtil.isNotBlank(str);
    }
}
