/*
 * Null-and-emptiness checks for strings, lists, maps, arrays and other objects.
 */
package com.limelight.utils;

import java.util.List;
import java.util.Map;

public class StringUtils {
    public static boolean isNullOrEmpty(String str) {
        // Trims first, so a string of only spaces, like "  ", counts as empty.
        return null == str || "".equals(str.trim());
    }

    /**
     * 判空函数
     */
    public static boolean isEmpty(Object value) {
        if (value instanceof String) {
            return isNullOrEmpty((String) value);
        }
        if (value instanceof List<?>) {
            return value == null || ((List<?>) value).size() == 0;
        }
        if (value instanceof Map<?, ?>) {
            return value == null || ((Map<?, ?>) value).size() == 0;
        }
        if (value instanceof byte[]) {
            return value == null || ((byte[]) value).length == 0;
        }
        if (value instanceof int[]) {
            return value == null || ((int[]) value).length == 0;
        }
        if (value instanceof float[]) {
            return value == null || ((float[]) value).length == 0;
        }
        if (value instanceof long[]) {
            return value == null || ((long[]) value).length == 0;
        }
        if (value instanceof double[]) {
            return value == null || ((double[]) value).length == 0;
        }
        if (value instanceof Object[]) {
            return value == null || ((Object[]) value).length == 0;
        }
        // Any other non-null object, including char[], short[] or boolean[] arrays even of length
        // zero, counts as non-empty.
        if (value instanceof Object) {
            return value == null;
        }
        // Reached only for null, since null fails every instanceof test above, so null counts as
        // empty.
        return true;
    }
}
