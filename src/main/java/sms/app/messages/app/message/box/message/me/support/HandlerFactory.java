/*
 * Builds a Handler on the given Looper whose messages are posted as asynchronous, so
 * synchronization barriers do not hold them back.
 */
package sms.app.messages.app.message.box.message.me.support;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory
{
    public static Handler createHandler(final Looper looper) {
        return Handler.createAsync(looper);
    }
}
