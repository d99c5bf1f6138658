/*
 * The switch has only a default branch, so every kind takes the same path.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import com.example.demoapp.caller.activity.CallEndActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback handed to the call-end ad hook: kind 0 shows the ad container and its divider when the
 * ad loaded (true) and hides them when it did not (false).
 */
public final class CallEndHandler implements Function1<Boolean, Unit> {
    public final int kind;
    public final CallEndActivity activity;

    public CallEndHandler(CallEndActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean loaded) {
        switch (this.kind) {
            default:
                // A null result counts as not loaded, so the container and divider are hidden and
                // the Boolean is never unboxed from null.
                CallEndActivity.setDividerVisible(this.activity, loaded != null && loaded);
                return Unit.INSTANCE;
        }
    }
}
