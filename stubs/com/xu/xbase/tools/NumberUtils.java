/*
 * Stand-in for the xbase library's NumberUtils: money shown with two decimals.
 */
package com.xu.xbase.tools;

import java.math.BigDecimal;

public class NumberUtils {
    public static String getDecimal(double number) {
        return new BigDecimal(String.valueOf(number)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
