/*
 * Holds two no-argument callbacks for the call-end screen, chosen by caseIndex. Index 0 clears the
 * ToastUtils showing and active flags and then finishes the activity. Any other index asks the
 * activity to show its banner divider. Both return Unit, so either can be passed wherever a Kotlin
 * () -> Unit is expected.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import com.example.demoapp.caller.activity.CallEndActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.ui.ToastUtils;

public final class CallEndAction implements Function0<Unit> {
    public final int caseIndex;
    public final CallEndActivity activity;

    public CallEndAction(CallEndActivity callEndActivity, int i) {
        this.caseIndex = i;
        this.activity = callEndActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.caseIndex;
        CallEndActivity callEndActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(callEndActivity, "this$0");
                ToastUtils.setShowing(false);
                ToastUtils.setActive(false);
                callEndActivity.finish();
                return Unit.INSTANCE;
            default:
                CallEndActivity.showBannerDivider(callEndActivity);
                return Unit.INSTANCE;
        }
    }
}
