/*
 * Passes the body and callback straight to Analytics.parseSnippet, so the callback runs on
 * whatever timing and thread that call uses; callers should not assume it has run by the time
 * handleBody returns.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlin.jvm.functions.Function1;

/**
 * Works on the body of a message being sent: tells its language and hands the language code on.
 */
public final class MessageBodyHelper {
    private MessageBodyHelper() {
    }

    /** Identifies the language of body and calls onLanguage with its code ("und" when unknown). */
    public static void handleBody(String body, Function1 onLanguage) {
        Analytics.parseSnippet(body, onLanguage);
    }
}
