/*
 * Forwards event reports to Analytics.logEvent in its argument order, the parameter bundle first
 * and the event name second; the class cannot be instantiated.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.os.Bundle;

/**
 * Event reporting used by the settings screens; events go to {@link Analytics}.
 */
public final class ConversationUtils {
    private ConversationUtils() {
    }

    /** Reports one named event with its optional parameters. */
    public static void reportEvent(Bundle params, String eventName) {
        Analytics.logEvent(params, eventName);
    }
}
