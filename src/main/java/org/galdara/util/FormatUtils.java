package org.galdara.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class FormatUtils {

    /**
     * Two decimals with grouping, e.g. "1234.5" gives "1,234.50". Throws on text that is not a number.
     */
    public static String formatMoney(String money) {
        return new DecimalFormat("#,##0.00").format(new BigDecimal(money));
    }
}
