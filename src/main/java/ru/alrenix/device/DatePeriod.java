package ru.alrenix.device;

/**
 * Date filters of the main list. The code of each is its position in the date spinner's array
 * (R.array.filter_date): 0 is "all dates" (no filter), then Today, Yesterday, LastWeek, Month, and the two
 * picker items, Day and Period, last.
 */
public enum DatePeriod {
    Today,
    Yesterday,
    LastWeek,
    Month,
    Day,
    Period;

    public static int toCode(DatePeriod period) {
        // Today gives 1 and Period 6; reordering the constants changes the codes the spinner
        // positions map to.
        return period.ordinal() + 1;
    }

    /** Null for 0 (all dates) or any code outside the array. */
    public static DatePeriod fromCode(int code) {
        if (code < 1 || code > values().length) {
            return null;
        }
        return values()[code - 1];
    }
}
