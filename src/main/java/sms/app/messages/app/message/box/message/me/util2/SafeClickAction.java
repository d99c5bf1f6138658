package sms.app.messages.app.message.box.message.me.util2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The action a {@link SafeClickListener} runs with the clicked view once a click is accepted.
 */
public interface SafeClickAction extends Function1<View, Unit> {
}
