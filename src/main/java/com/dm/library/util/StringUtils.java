package com.dm.library.util;

import java.util.Date;

public class StringUtils {

    private static final String IMAGE_HOST = System.getProperty("park.web.url", "http://203.0.113.10:8989");

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Paths without an http or https scheme get the image server prefix.
     */
    public static String getImageUrl(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return IMAGE_HOST + path;
    }

    /**
     * True for six digits that all repeat the first, e.g. "111111".
     */
    public static boolean isRepeatedDigits(String str) {
        return str.matches("(\\d)\\1*");
    }

    /**
     * True for digits that each rise by one, e.g. "123456", or each fall by one, e.g. "654321".
     */
    public static boolean isConsecutiveDigits(String str) {
        if (!str.matches("\\d+")) {
            return false;
        }
        int step = str.length() > 1 ? str.charAt(1) - str.charAt(0) : 1;
        if (Math.abs(step) != 1) {
            return false;
        }
        for (int i = 1; i < str.length(); i++) {
            if (str.charAt(i) - str.charAt(i - 1) != step) {
                return false;
            }
        }
        return true;
    }

    /**
     * Emoji lie outside the basic plane or in the symbol and dingbat blocks.
     */
    public static boolean containsEmoji(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Seconds from a "yyyy-MM-dd HH:mm:ss" time to now; 0 when the time does not parse.
     */
    public static long getTimeDiff(String time) {
        Date date = DateUtil.parseFullDate(time);
        return date == null ? 0 : (System.currentTimeMillis() - date.getTime()) / 1000;
    }
}
