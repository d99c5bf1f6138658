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
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month);
        return format.format(calendar.getTime());
    }
}
