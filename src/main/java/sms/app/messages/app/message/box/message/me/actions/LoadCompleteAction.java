package sms.app.messages.app.message.box.message.me.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The step run once a full-screen ad load has ended, whatever its outcome.
 */
public interface LoadCompleteAction extends Function0<Unit> {
}
