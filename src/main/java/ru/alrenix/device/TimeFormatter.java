package ru.alrenix.device;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times and durations. Record times and durations are kept in seconds; the forms taking a Context
 * take milliseconds, as their callers pass them.
 */
public final class TimeFormatter {

    /** Seconds as "m:ss", or "h:mm:ss" from one hour on. */
    public static String formatDuration(long seconds) {
        // 3725 gives "1:02:05"; 125 gives "2:05".
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%d:%02d", m, s);
    }

    public static String formatDuration(Context context, long millis) {
        // Truncates: 1999 ms shows as "0:01".
        return formatDuration(millis / 1000);
    }

    /** A duration in seconds. */
    public static String format(long seconds) {
        return formatDuration(seconds);
    }

    /**
     * Unlike format(long), this gives a date and time, not a duration.
     */
    public static String format(Context context, long millis) {
        return formatDateTime(context, millis);
    }

    public static String formatDateTime(Context context, long millis) {
        return DateUtils.formatDateTime(context, millis, DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_TIME);
    }

    /** A record time in seconds, for example "12.12.2026 14:03". */
    public static String formatDateTime(long seconds) {
        // SimpleDateFormat is not thread-safe, so each call makes its own; the device's default
        // time zone applies.
        return new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).format(new Date(seconds * 1000L));
    }

    /** The card's date line: date and time of the call. */
    public static String formatDate(Context context, long millis) {
        return formatDateTime(context, millis);
    }

    /** A record time in seconds as the name of its day's folder, for example "2026-12-12". */
    public static String formatDate(long seconds) {
        // Also in the default time zone, so a record near midnight lands in the local day's
        // folder.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(seconds * 1000L));
    }

    /** A record time in seconds, for example "2026-12-12 14:03:09". */
    public static String formatTimestamp(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(seconds * 1000L));
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** Now in seconds, the unit of record times. */
    public static long currentTime() {
        return System.currentTimeMillis() / 1000;
    }

    public static long now() {
        return currentTime();
    }

    public static long nowSeconds() {
        return currentTime();
    }

    /**
     * First and last millisecond of the given day (month from 0, as the date pickers give it).
     */
    public static long[] dayBounds(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the milliseconds, so start falls exactly on midnight.
        c.clear();
        c.set(year, month, day, 0, 0, 0);
        long start = c.getTimeInMillis();
        // Adding a day rolls over month and year ends (31 Dec goes to 1 Jan) and covers 23- or
        // 25-hour days, so end is the next midnight minus 1 ms.
        c.add(Calendar.DAY_OF_MONTH, 1);
        return new long[] { start, c.getTimeInMillis() - 1 };
    }

    public static long[] getDayRange(int year, int month, int day) {
        return dayBounds(year, month, day);
    }
}
