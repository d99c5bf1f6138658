/*
 * Formats a timestamp for display by handing it unchanged to the DateFormatter supplied at
 * construction, so the output's pattern and locale come wholly from that formatter.
 */
package sms.app.messages.app.message.box.message.me.date;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.ads4.DateFormatter;
import sms.app.messages.app.message.box.message.me.composestate.ComposeStateHolder;

/**
 * Formats the timestamps shown in a message's details (sent and delivered times).
 */
public final class DateFormatHelper implements ComposeStateHolder {
    private final Context context;
    private final DateFormatter dateFormatter;

    public DateFormatHelper(Context context, DateFormatter dateFormatter) {
        this.context = context;
        this.dateFormatter = dateFormatter;
    }

    /** The full date and time of the given timestamp, as the details dialog shows it. */
    public final String format(long date) {
        return this.dateFormatter.format(date);
    }
}
