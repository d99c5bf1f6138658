/*
 * Static calendar helpers that label months and compare two Calendar instances by year, day or
 * week. The compare methods only read the calendars passed in.
 */
package sms.app.messages.app.message.box.message.me.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date label helpers of the pickers.
 */
public final class AdDebugLog {
    private AdDebugLog() {
    }

    /** The month (0 = January) written with the format, e.g. "Mar" for 2 with "MMM". */
    public static String format(int month, SimpleDateFormat format) {
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set before the month so a lenient calendar cannot roll over. On the 31st,
        // asking for month 1 would otherwise resolve to a March date and print "Mar".
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month);
        return format.format(calendar.getTime());
    }

    /** True when both calendars fall on the same calendar day. */
    public static boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /** True when both calendars fall in the same week of the same year. */
    public static boolean isSameWeek(Calendar first, Calendar second) {
        // Week numbers follow each calendar's own first-day-of-week and minimal-days settings.
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.WEEK_OF_YEAR) == second.get(Calendar.WEEK_OF_YEAR);
    }

    /** True when both calendars fall in the same year. */
    public static boolean isSameYear(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR);
    }
}
