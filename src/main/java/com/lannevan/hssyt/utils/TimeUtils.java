package com.lannevan.hssyt.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间计算和格式化. Date strings are "yyyy-MM-dd HH:mm:ss" in the device time zone.
 */
public class TimeUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * Whole days from startDate to endDate, counted by calendar day, e.g. 2021-05-01 23:00 to
     * 2021-05-03 01:00 gives 2.
     */
    public static int getGapCount(Date startDate, Date endDate) {
        Calendar from = startOfDay(startDate);
        Calendar to = startOfDay(endDate);
        return (int) Math.round((to.getTimeInMillis() - from.getTimeInMillis()) / (1000.0 * 60 * 60 * 24));
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * How long ago a post was sent: "刚刚" under a minute, then "5分钟前", "3小时前", "2天前" up
     * to 30 days, then the date "yyyy-MM-dd". Text that does not parse is returned as it is.
     */
    public static String getTimeByMinute(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date;
        try {
            date = StaticDataUtil.stringToDate(time, DATE_TIME);
        } catch (ParseException e) {
            return time;
        }
        long minutes = (System.currentTimeMillis() - date.getTime()) / (60 * 1000);
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 60 * 24) {
            return minutes / 60 + "小时前";
        } else if (minutes < 60 * 24 * 30) {
            return minutes / (60 * 24) + "天前";
        }
        return StaticDataUtil.getDate(date);
    }

    /**
     * Now, in the given pattern.
     */
    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * Seconds from the given time until now; 0 for text that does not parse or a future time.
     */
    public static long getExpiredss3(String time) {
        try {
            long seconds = (System.currentTimeMillis() - StaticDataUtil.stringToDate(time, DATE_TIME).getTime()) / 1000;
            return Math.max(seconds, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Whole minutes from the given time until now; 0 for text that does not parse or a future time.
     */
    public static int getExpiredHour3(String time) {
        return (int) (getExpiredss3(time) / 60);
    }

    /**
     * Seconds as "mm:ss", or "H:mm:ss" from one hour on, e.g. 75 gives "01:15" and 3725 gives
     * "1:02:05".
     */
    public static String getFriendlyMusicDuration(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }

    /**
     * Seconds as "HH:mm:ss" for the live timer, e.g. 3725 gives "01:02:05".
     */
    public static String FormatMiss(int seconds) {
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
