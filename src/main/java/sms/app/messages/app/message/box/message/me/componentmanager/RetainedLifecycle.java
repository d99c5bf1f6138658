/*
 * Contract for registering and unregistering callbacks that run when a retained scope ends.
 */
package sms.app.messages.app.message.box.message.me.componentmanager;

/**
 * Lifecycle of a retained scope (an activity's retained component or a view model): listeners
 * added here run once when the scope is cleared.
 */
public interface RetainedLifecycle {
    void addOnClearedListener(Runnable listener);

    void removeOnClearedListener(Runnable listener);
}
