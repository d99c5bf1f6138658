package sms.app.messages.app.message.box.message.me.o0Oo0O00;

/**
 * Lifecycle of a retained scope (an activity's retained component or a view model): listeners
 * added here run once when the scope is cleared.
 */
public interface Wja3o2vx62 {
    void addOnClearedListener(Runnable listener);

    void removeOnClearedListener(Runnable listener);
}
