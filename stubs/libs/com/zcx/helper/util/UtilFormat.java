// Stand-in for the maker's helper library (com.zcx.helper): prices to two decimals, rounded half up.
package com.zcx.helper.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UtilFormat {

    private static final UtilFormat INSTANCE = new UtilFormat();

    public static UtilFormat getInstance() {
        return INSTANCE;
    }

    public String formatPrice(double price) {
        if (Double.isNaN(price) || Double.isInfinite(price)) price = 0;
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A number or numeric text; null or other text counts as 0. */
    public String formatPrice(Object price) {
        if (price instanceof Number) return formatPrice(((Number) price).doubleValue());
        try {
            return formatPrice(price == null ? 0 : Double.parseDouble(price.toString().trim()));
        } catch (NumberFormatException e) {
            return formatPrice(0);
        }
    }
}
