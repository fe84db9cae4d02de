package com.lc.yaosubao.utils;

public class NumUtil {

    /**
     * A zero divisor returns "0" instead of throwing.
     */
    public static String divide(int dividend, int divisor){
        if (divisor == 0){
            return "0";
        }
        // Dividing as double keeps the fraction, so divide(7, 2) returns "3.5", and MIN_VALUE / -1
        // comes out positive.
        double result = (double)dividend / (long)divisor;
        System.out.println("结果是: " + result);
        return result +"";
    }

}
