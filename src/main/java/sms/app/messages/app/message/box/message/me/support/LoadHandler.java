/*
 * The abstract sink for load outcomes. Subclasses define both callbacks, and the public owner link
 * points at the handler that failures are meant for.
 */
package sms.app.messages.app.message.box.message.me.support;

/**
 * Takes the results of loads; failures are handled by its owner.
 */
public abstract class LoadHandler {
    public LoadHandler owner;

    public abstract void handleLoaded(LoadResult result);

    public abstract void handleFailure(Throwable throwable);
}
