/*
 * Wraps a Context behind a static accessor; the helper keeps a strong reference to that context
 * for as long as it lives.
 */
package sms.app.messages.app.message.box.message.me.service;

import android.content.Context;

/**
 * Holds the context that a message service reports its results with.
 */
public final class MessageServiceHelper {
    private final Context context;

    public MessageServiceHelper(Context context) {
        this.context = context;
    }

    public static Context getContext(MessageServiceHelper helper) {
        return helper.context;
    }
}
