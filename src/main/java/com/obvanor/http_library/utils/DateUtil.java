/*
 * Turns full date-time strings into shorter forms, and gives the current year and month. Every
 * pattern uses the China locale, and each call builds its own SimpleDateFormat, so no formatter is
 * shared between threads.
 */
package com.obvanor.http_library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    private static final String FORMAT_FULL = "yyyy-MM-dd HH:mm:ss";

    public static String date2Str(Date date) {
        return new SimpleDateFormat(FORMAT_FULL, Locale.CHINA).format(date);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 当前月份, 1-12 */
    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0, so January gives 0 + 1 = 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** "yyyy-MM-dd HH:mm:ss" 取 "HH:mm" */
    public static String getHourMinute(String time) {
        return format(time, "HH:mm");
    }

    /** "yyyy-MM-dd HH:mm:ss" 取 "yyyy-MM-dd" */
    public static String getYearMonthDay(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * Parses the full "yyyy-MM-dd HH:mm:ss" form, then prints it in the wanted pattern. Text that
     * does not parse comes back unchanged instead of throwing, and so does null.
     */
    private static String format(String time, String pattern) {
        try {
            Date date = new SimpleDateFormat(FORMAT_FULL, Locale.CHINA).parse(time);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }
}
