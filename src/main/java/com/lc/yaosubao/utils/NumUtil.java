package com.lc.yaosubao.utils;

public class NumUtil {

    /**
     * A zero divisor returns "0" instead of throwing.
     */
    public static String divide(int dividend, int divisor){
        if (divisor == 0){
            return "0";
        }
        // This is integer division, so divide(7, 2) returns "3.0". Using long makes MIN_VALUE / -1
        // come out positive.
        double result = (long)dividend / (long)divisor;
        System.out.println("结果是: " + result);
        return result +"";
    }

}
