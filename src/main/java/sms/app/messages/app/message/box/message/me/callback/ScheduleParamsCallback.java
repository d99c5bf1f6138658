/*
 * Zero-argument function that holds a kind and a one-argument callback; only kind 3 with a
 * non-null callback does any work.
 */
package sms.app.messages.app.message.box.message.me.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Merged callback of the schedule manager: the kind given at construction decides what the saved
 * message's reply does.
 */
public final class ScheduleParamsCallback implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ScheduleParamsCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 3: the compose screen's reply once the scheduled message is saved.
        if (this.kind == 3 && this.callback != null) {
            // The reply gets null as its argument, so it cannot read a value from it.
            this.callback.invoke(null);
        }
        // Every kind returns Unit, so the other kinds are silent no-ops.
        return Unit.INSTANCE;
    }
}
