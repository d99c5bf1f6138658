/*
 * Subclasses implement both outcomes, and which one is called decides how the load is reported.
 */
package sms.app.messages.app.message.box.message.me.callback;

import sms.app.messages.app.message.box.message.me.support.LoadResult;

/**
 * Told how a load ended: with its result, or with the error that stopped it.
 */
public abstract class Logger {
    public abstract void onSuccess(LoadResult result);

    public abstract void onFailure(Throwable throwable);
}
