/*
 * Formats epoch milliseconds as text with shared SimpleDateFormat patterns, parses text back into
 * Date, and does calendar arithmetic in the device's default time zone. The parsing methods print
 * the ParseException and return null instead of throwing, so callers must check for null.
 */
package com.dm.library.util;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class DateUtil {

    public final static SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private final static SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
    public final static SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final static SimpleDateFormat secondFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    private final static SimpleDateFormat timeFormatMin = new SimpleDateFormat("HH:mm", Locale.CHINA);

    public final static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private final static SimpleDateFormat secondFormats = new SimpleDateFormat("MM/dd HH:mm:ss", Locale.CHINA);
    private final static SimpleDateFormat minuteFormats = new SimpleDateFormat("MM/dd HH:mm", Locale.CHINA);
    public final static SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy\u5e74MM\u6708", Locale.CHINA);
    public final static SimpleDateFormat compactFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);

    /**
     * No locale is given, so this pattern uses the default locale, unlike the others. parseDate,
     * formatDate and getDatesBetween all go through it.
     */
    public final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static long now() {
        return System.currentTimeMillis();
    }

    public static String formatWith(long milliseconds, SimpleDateFormat simpleDateFormat) {
        return simpleDateFormat.format(new Date(milliseconds));
    }

    public static String formatNow(SimpleDateFormat simpleDateFormat) {
        return formatWith(now(), simpleDateFormat);
    }

    public static String formatFull(long milliseconds) {
        return formatWith(milliseconds, fullFormat);
    }

    public static String formatMinute(long milliseconds) {
        return formatWith(milliseconds, minuteFormat);
    }

    /**
     * 将指定long日期转换为字符串
     *
     * @param date long类型日期
     * @return 日期字符串
     */
    public static String formatDate(long date) {
        return dateFormat.format(new Date(date));
    }

    public static String formatTime(long milliseconds) {
        return timeFormat.format(new Date(milliseconds));
    }

    /**
     * 判断当前时间到下一天0:00之间是否还剩余至少一刻钟
     *
     * @param timeMillis 当前时间毫秒
     * @return 还有剩余的刻钟则返回true, 否则false
     */
    public static boolean hasTimeUntilNextDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // True means at least one whole 15-minute block (900000 ms) remains before the next local
        // midnight.
        return getRemainingQuarterHours(timeMillis) > 0;
    }

    /**
     * 获取当前时间与下一天(即:后像0：00)时间所剩的 LeftQuarters
     *
     * @param timeMillis 当前时间
     * @return LeftQuarterHours
     */
    public static long getRemainingQuarterHours(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // Moves to the next day and zeroes the time fields, which gives the next local midnight in
        // the default time zone.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Integer division truncates. At 23:40:00 the gap is 1,200,000 ms, which gives 1; at
        // 23:50:00 it is 600,000 ms, which gives 0.
        long millis = calendar.getTimeInMillis() - timeMillis;
        //每个时间点相差 900 s
        return millis / (60 * 1000 * 15);
    }

    /**
     * 将时间转换为Date
     *
     * @param time String字符串
     * @return 日期
     */
    public static Date parseDate(String time) {
        Date date = null;
        try {
            date = dateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date parseFullDate(String time) {
        Date date = null;
        try {
            date = fullFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;

    }

    public static String formatMonth(long milliseconds) {
        return monthFormat.format(new Date(milliseconds));
    }

    /**
     * 获取2个日期之间所有日期
     *
     * @param strStartDate 开始时间
     * @param strEndDate   结束时间
     * @return 结果
     */
    public static List<String> getDatesBetween(String strStartDate, String strEndDate) {
        List<String> datesList = new ArrayList<String>();
        try {
            // The local names are swapped: startDate holds the parsed end string and endDate holds
            // the parsed start string.
            Date startDate = dateFormat.parse(strEndDate);
            Date endDate = dateFormat.parse(strStartDate);
            // The start string is added exactly as passed in, not reformatted; each later entry is
            // produced by dateFormat.
            datesList.add(strStartDate);
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(endDate);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(startDate);
            // Steps one day at a time from the start until the calendar reaches the end day, so
            // start D and end D+2 give D, D+1, D+2. An end on or before the start leaves only the
            // start string.
            while (startDate.after(startCalendar.getTime())) {
                startCalendar.add(Calendar.DAY_OF_MONTH, 1);
                datesList.add(dateFormat.format(startCalendar.getTime()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
            // If either string fails to parse, the result is null rather than a partial list.
            return null;
        }
        return datesList;
    }

}
