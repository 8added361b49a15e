package ru.alrenix.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The time forms the list, the filters and the record folders rest on. */
@RunWith(RobolectricTestRunner.class)
public class TimeFormatterTest {

    private TimeZone saved;

    @Before
    public void utc() {
        saved = TimeZone.getDefault();
        // Day bounds and date text follow the default zone; fixing it to UTC makes the expected
        // millis hold on any machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        // Restores the zone so later tests in the same JVM see the old default.
        TimeZone.setDefault(saved);
    }

    @Test
    public void durationsInSeconds() {
        // Seconds to m:ss, with hours from 3600 on: 725 s is 12:05, 3601 s is 1:00:01.
        assertEquals("0:59", TimeFormatter.formatDuration(59));
        assertEquals("12:05", TimeFormatter.formatDuration(725));
        assertEquals("1:00:01", TimeFormatter.formatDuration(3601));
    }

    @Test
    public void dayBoundsCoverThePickedDayInMillis() {
        // month from 0, as the date pickers give it: 12 December 2026
        long[] day = TimeFormatter.dayBounds(2026, 11, 12);
        assertEquals(1797033600000L, day[0]);
        // The end is the day's last millisecond, start + 86 400 000 - 1, so a range check can use
        // <= at both ends.
        assertEquals(1797033600000L + 24 * 3600 * 1000L - 1, day[1]);
        // a record time (seconds) of that day lands in the day's folder
        assertEquals("2026-12-12", TimeFormatter.formatDate(day[1] / 1000));
    }

    @Test
    public void datePeriodCodesArePositionsOfTheSpinner() {
        // 0 = all dates; the two picker items are the last two positions
        assertNull(DatePeriod.fromCode(0));
        assertEquals(DatePeriod.Today, DatePeriod.fromCode(1));
        assertEquals(DatePeriod.values().length - 1, DatePeriod.toCode(DatePeriod.Day));
        // Codes start at 1 because 0 means no period, so the last constant's code equals the
        // number of constants.
        assertEquals(DatePeriod.values().length, DatePeriod.toCode(DatePeriod.Period));
        assertEquals(DatePeriod.Period, DatePeriod.fromCode(DatePeriod.toCode(DatePeriod.Period)));
    }
}
