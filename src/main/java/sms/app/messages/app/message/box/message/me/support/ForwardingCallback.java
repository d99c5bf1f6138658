/*
 * Adapts the Logger callback shape to a LoadHandler: a successful load goes to the delegate's
 * handleLoaded, while a failure skips the delegate and goes to its owner's handleFailure.
 */
package sms.app.messages.app.message.box.message.me.support;

import sms.app.messages.app.message.box.message.me.callback.Logger;

public final class ForwardingCallback extends Logger {
    public final LoadHandler delegate;

    public ForwardingCallback(LoadHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(LoadResult result) {
        this.delegate.handleLoaded(result);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.delegate.owner.handleFailure(throwable);
    }
}
