package sms.app.messages.app.message.box.message.me.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes the app; called after a redirect dialog has opened the other app.
 */
public interface ExitAppCallback extends Function0<Unit> {
}
