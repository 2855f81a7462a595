package com.dm.library.util;

import android.text.TextUtils;
import android.util.Patterns;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts are yuan, as the server sends them ("12.5", "0.00").
 */
public class MoneyUtils {

    /**
     * At most two decimals, trailing zeros dropped: 30.0 gives "30", 12.345 gives "12.35".
     */
    public static String format(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static String format(String value) {
        return format(parse(value));
    }

    /**
     * Exactly two decimals: 12.5 gives "12.50".
     */
    public static String formatMoney(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * An empty value counts as zero and gives "0.00".
     */
    public static String formatMoney(String value) {
        return formatMoney(parse(value));
    }

    private static double parse(String value) {
        return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
    }

    public static boolean isNumber(String str) {
        return str != null && str.matches("\\d+");
    }

    /**
     * Login password: 6 to 16 letters and digits, with at least one of each.
     */
    public static boolean isValidPassword(String str) {
        return str.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,16}");
    }

    /**
     * Mainland plates: province, letter, then five characters, or six for new-energy plates.
     */
    public static boolean isValidPlateNumber(String str) {
        return str.matches("[\\u4e00-\\u9fa5][A-Z]([A-Z\\d]{4}[A-Z\\d挂学警]|[A-Z\\d]{6})");
    }

    public static boolean isValidVin(String str) {
        return str.matches("[A-HJ-NPR-Z\\d]{17}");
    }

    public static boolean isValidUrl(String str) {
        return Patterns.WEB_URL.matcher(str).matches();
    }
}
