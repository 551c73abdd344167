/*
 * Adds two decimal strings exactly with BigDecimal; "1.20" plus "0.3" gives "1.50", never in
 * exponent form.
 */
package com.dorlaro.android.utils;

import java.math.BigDecimal;

public class BigDecimalUtils {

    public static String plus(String num1, String num2){
        BigDecimal one = new BigDecimal(num1);
        BigDecimal two = new BigDecimal(num2);
        BigDecimal result = one.add(two);
        return result.toPlainString();
    }
}
