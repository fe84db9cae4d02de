package com.lc.yaosubao.utils;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Prices as the screens show them: a yen sign before the amount.
 */
public class MoneyUtils {

    /** "¥" and the amount as given ("" counts as 0). */
    public static String getYMoney(String money) {
        return "¥" + (TextUtils.isEmpty(money) ? "0" : money);
    }

    /** "¥" and the amount with two decimals; text that is not a number is shown as given. */
    public static String getYMoney2(String money) {
        return "¥" + twoDecimals(money);
    }

    /** "¥" and the amount with two decimals, the yen sign drawn at the given proportion. */
    public static SpannableString getYMoney3(String money, float proportion) {
        return getYMoneyEnd("¥" + twoDecimals(money), 1, proportion);
    }

    /** The first {@code end} characters of the text drawn at the given proportion. */
    public static SpannableString getYMoneyEnd(String text, int end, float proportion) {
        SpannableString s = new SpannableString(text);
        s.setSpan(new RelativeSizeSpan(proportion), 0, Math.min(end, text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /** The last character of the text (the unit) drawn at the given proportion. */
    public static SpannableString setEnd1Level(String text, float proportion) {
        SpannableString s = new SpannableString(text);
        if (text.length() > 0) {
            s.setSpan(new RelativeSizeSpan(proportion), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    /** Strikes the text through, as for a former price. */
    public static void setLine(TextView textView) {
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    private static String twoDecimals(String money) {
        if (TextUtils.isEmpty(money)) {
            return "0.00";
        }
        try {
            return new BigDecimal(money.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return money;
        }
    }
}
