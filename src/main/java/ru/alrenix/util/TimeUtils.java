package ru.alrenix.util;

/**
 * Plain timestamps.
 */
public final class TimeUtils {

    /** Now in seconds since 1970, as text. */
    public static String getTimestamp() {
        // Integer division drops the milliseconds: 12999 ms gives "12".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
