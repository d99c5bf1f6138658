/*
 * Formats FINE-level log lines for work items and short duration texts.
 */
package sms.app.messages.app.message.box.message.me.binder;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import sms.app.messages.app.message.box.message.me.tasks.WorkItem;
import sms.app.messages.app.message.box.message.me.tasks.WorkQueue;

/**
 * Log lines for work items: queue name, item name and what happened to it.
 */
public final class ClickBinder {

    private ClickBinder() {
    }

    public static void log(Logger logger, WorkItem item, WorkQueue queue, String message) {
        // Padding the message to 22 columns keeps the item names lined up after the colon.
        logger.log(Level.FINE, queue.getName() + " " + String.format(Locale.ROOT, "%-22s", message) + ": " + item.getName());
    }

    /** A duration in nanoseconds as a short right-aligned text in s, ms or µs. */
    public static String formatDuration(long nanos) {
        String text;
        // Each branch rounds half away from zero into the largest unit that fits. The cutoffs sit
        // at 999.5 so rounding never shows 1000 of a smaller unit: 999_499 ns gives 999 µs, but
        // 999_500 ns gives 1 ms.
        if (nanos <= -999_500_000L) {
            text = ((nanos - 500_000_000L) / 1_000_000_000L) + " s ";
        } else if (nanos <= -999_500L) {
            text = ((nanos - 500_000L) / 1_000_000L) + " ms";
        } else if (nanos <= 0L) {
            text = ((nanos - 500L) / 1_000L) + " µs";
        } else if (nanos < 999_500L) {
            text = ((nanos + 500L) / 1_000L) + " µs";
        } else if (nanos < 999_500_000L) {
            text = ((nanos + 500_000L) / 1_000_000L) + " ms";
        } else {
            // Seconds carry a trailing space so every text is as wide as the two-letter units; %6s
            // then right-aligns it, so 1_234_567 ns becomes "  1 ms".
            text = ((nanos + 500_000_000L) / 1_000_000_000L) + " s ";
        }
        return String.format(Locale.ROOT, "%6s", text);
    }
}
