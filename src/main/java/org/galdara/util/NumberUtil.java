package org.galdara.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberUtil {

    /**
     * The number rounded half up to two decimals, without exponent, e.g. "75.0" gives "75.00".
     */
    public static String toPlainString(String number) {
        return new BigDecimal(number).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
