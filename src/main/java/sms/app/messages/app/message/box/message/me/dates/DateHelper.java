/*
 * Adds one calendar day to a LocalDate, which rolls over month and year ends on its own.
 */
package sms.app.messages.app.message.box.message.me.dates;

import java.time.LocalDate;

/**
 * Calendar-day arithmetic used when a reminder's "Tomorrow" label is turned into a date.
 */
public final class DateHelper {
    private DateHelper() {
    }

    public static LocalDate nextDay(LocalDate date) {
        return date.plusDays(1);
    }
}
