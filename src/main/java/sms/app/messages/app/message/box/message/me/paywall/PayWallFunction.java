/*
 * Adapts pay wall actions to a Kotlin one-argument function, so one class can serve as both click
 * handler and countdown handler; kind chooses the action and the type the argument is cast to.
 */
package sms.app.messages.app.message.box.message.me.paywall;

import android.view.View;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards view clicks and countdown events to the pay wall, selected by {@code kind}.
 */
public final class PayWallFunction implements Function1 {
    
    /**
     * 0 goes back and ignores the argument, 1 and 2 expect a View, and any other value expects an
     * EasyCountDownTextview.
     */
    public final int kind;
    public final PayWallActivity activity;
    
    public PayWallFunction(PayWallActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }
    
    /**
     * The back case returns Unit itself; the other cases return whatever the activity helper
     * returns.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                activity.onBackPressed();
                return Unit.INSTANCE;
            case 1:
                return PayWallActivity.onPrimaryButtonClick(activity, (View) arg);
            case 2:
                return PayWallActivity.onSecondaryButtonClick(activity, (View) arg);
            default:
                return PayWallActivity.onCountdownFinish(activity, (EasyCountDownTextview) arg);
        }
    }
}
