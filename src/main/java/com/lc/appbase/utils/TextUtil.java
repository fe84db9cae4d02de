/*
 * Static string helpers that treat null, empty and the literal text "null" as missing, and replace
 * missing values with display placeholders.
 */
package com.lc.appbase.utils;

public class TextUtil {
    public static boolean isNull(String value) {
        if (value == null || value.length() == 0 || value.equals("null"))
            return true;
        else
            return false;
    }

    public static boolean isNotNull(String value) {
        return !isNull(value);
    }

    /**
     * Also counts "0" as missing, so a zero quantity reads as empty.
     */
    public static boolean isNumNull(String value) {
        if (value == null || value.length() == 0 || value.equals("null") || value.equals("0"))
            return true;
        else
            return false;
    }

    public static String replaceEmpty(String value) {
        if (isNull(value))
            return "-";
        return value;
    }

    public static String replaceEmpty2(String value) {
        // Returns "" for null, empty or "null" input; for example, replaceEmpty2("null") gives "".
        if (isNull(value) || value.equals("null"))
            return "";
        return value;
    }

    /**
     * Also blanks out "0": replaceEmpty3("0") gives "", while replaceEmpty("0") keeps "0".
     */
    public static String replaceEmpty3(String value) {
        if (isNull(value) || value.equals("0"))
            return "";
        return value;
    }

    public static String replaceEmptyNumValue(String value) {
        if (isNull(value))
            return "0";
        return value;
    }
}
