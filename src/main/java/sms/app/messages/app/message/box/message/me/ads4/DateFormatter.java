/*
 * getFormatter is the single point where patterns become formatters, so every method follows the
 * 24-hour setting; each call builds a new SimpleDateFormat in the default locale. formatDate
 * compares the calendar fields of now and of the timestamp in the default time zone, and returns
 * at the first tier that matches.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

/**
 * Formats message and conversation timestamps. Times follow the device's 12/24-hour setting; the
 * older a date, the more of it is shown.
 */
public final class DateFormatter {
    private final Context context;
    private final AppPreferences preferences;

    public DateFormatter(Context context, AppPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /** A formatter for {@code pattern}; with a 24-hour clock "h:mm a" becomes "HH:mm". */
    public final SimpleDateFormat getFormatter(String pattern) {
        String adjusted = pattern;
        if (DateFormat.is24HourFormat(context)) {
            // The two-digit pattern must be replaced first: "h:mm a" is a substring of "hh:mm a",
            // so the other order would turn "hh:mm a" into "hHH:mm". For example, "MMM d, h:mm a"
            // becomes "MMM d, HH:mm".
            adjusted = adjusted.replace("hh:mm a", "HH:mm").replace("h:mm a", "HH:mm");
        }
        return new SimpleDateFormat(adjusted, Locale.getDefault());
    }

    /** Time of day of a message, e.g. "9:05 AM". */
    public final String formatTime(long date) {
        return getFormatter("h:mm a").format(date);
    }

    /**
     * Date of a conversation or message in a list: the time for today, the weekday within this
     * week, month and day within this year, the full date before that.
     */
    public final String formatDate(long date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(date);
        boolean sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
        if (sameYear && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return formatTime(date);
        }
        // Weeks are compared only within the same year, and they start on the locale's first
        // weekday. A timestamp two days back in the current week gives a short weekday such as
        // "Mon", while one from the previous week falls through to "MMM d".
        if (sameYear && now.get(Calendar.WEEK_OF_YEAR) == then.get(Calendar.WEEK_OF_YEAR)) {
            return getFormatter("E").format(date);
        }
        if (sameYear) {
            return getFormatter("MMM d").format(date);
        }
        return getFormatter("MMM d, yyyy").format(date);
    }

    /** Same as {@link #formatDate(long)}. */
    public final String format(long date) {
        return formatDate(date);
    }

    /** Date and time of the latest message, for the conversation details row. */
    public final String getDateTimeConvDetails(long date) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(date);
        // The pattern gains yyyy only for a timestamp from another year; within this year, just
        // month, day and time are shown.
        String pattern = now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? "MMM d, h:mm a" : "MMM d yyyy, h:mm a";
        return getFormatter(pattern).format(date);
    }
}
