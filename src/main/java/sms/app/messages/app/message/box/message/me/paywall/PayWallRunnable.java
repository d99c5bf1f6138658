/*
 * Runs deferred pay wall work selected by kind: 0 advances the slider through the activity's
 * autoScroll, and any other value hands the activity to the splash destroy callback if one is
 * registered.
 */
package sms.app.messages.app.message.box.message.me.paywall;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.util2.PayWallConfigSetter;

public final class PayWallRunnable implements java.lang.Runnable {
    
    public final int kind;
    public final PayWallActivity activity;
    
    public PayWallRunnable(PayWallActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PayWallActivity.autoScroll(activity);
                return;
            default:
                {
                    // The callback is looked up when the runnable runs, not when it is created,
                    // and a null callback means nothing is done.
                    Function1 callback = PayWallConfigSetter.getSplashDestroyCallback();
                    if (callback != null) {
                        callback.invoke(activity);
                    }
                    return;
                }
        }
    }
}
