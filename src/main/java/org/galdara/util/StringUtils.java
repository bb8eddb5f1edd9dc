package org.galdara.util;

public class StringUtils {

    /**
     * Hides the middle four digits of an 11-digit phone number, e.g. "13812345678" gives
     * "138****5678"; other text is returned unchanged.
     */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
