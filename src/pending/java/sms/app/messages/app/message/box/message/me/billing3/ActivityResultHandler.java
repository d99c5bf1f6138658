/*
 * Implements ActivityResultCallback by passing each result to the billing proxy activity given at
 * construction.
 */
package sms.app.messages.app.message.box.message.me.billing3;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;

import sms.app.messages.app.message.box.message.me.HomeBinding.ActivityResultCallback;

/**
 * Forwards an activity result to one of two handlers of the billing activity, chosen by kind.
 */
public final class ActivityResultHandler implements ActivityResultCallback {

    public final int kind;
    public final ProxyBillingActivityV2 activity;

    public ActivityResultHandler(ProxyBillingActivityV2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        int i = kind;
        ProxyBillingActivityV2 obj = this.activity;
        // Kind 0 goes to OooOo0o and any other value to OooOo. The result must be an
        // ActivityResult, or the cast throws ClassCastException.
        switch (i) {
            case 0:
                obj.OooOo0o((ActivityResult) result);
                return;
            default:
                obj.OooOo((ActivityResult) result);
                return;
        }
    }
}
