/*
 * The raw Function0 type leaves the action's return value unchecked.
 */
package sms.app.messages.app.message.box.message.me.callback;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the action to run once the app has been restarted on its home screen (null for none).
 */
public interface RestartCallback {
    Function0 getOnComplete();
}
