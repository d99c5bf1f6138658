/*
 * Suspend lambda that marks in-app subscription setup as failed in the picture-preferences file,
 * then reports the given product id to the purchase listener as restored. It does both in one pass
 * without suspending.
 */
package sms.app.messages.app.message.box.message.me.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.result.ResultUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutine.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.util2.BillingCallbacks;
import sms.app.messages.app.message.box.message.me.util2.PayWallConfigSetter;
import sms.app.messages.app.message.box.message.me.util2.PrefKeys;

public final class SavePrefsLambda extends SuspendLambda implements Function2 {
    public final Activity activity;
    public final String productId;

    public SavePrefsLambda(Activity activity, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = activity;
        this.productId = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SavePrefsLambda(this.activity, this.productId, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavePrefsLambda) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        String key = PrefKeys.getInAppSubscriptionSetupFailed();
        Context context = this.activity;
        // A null activity skips the preference write, but the listener is still notified.
        if (context != null) {
            SharedPreferences.Editor edit = context.getSharedPreferences(PrefKeys.getPicturePrefs(), 0).edit();
            // Always true here, unlike PurchaseResultAction, which sets the flag from the response
            // code.
            edit.putBoolean(key, true);
            edit.apply();
        }
        String str = this.productId;
        // The listener is read when the body runs, not when the lambda is built. With none set,
        // the product id goes nowhere.
        BillingCallbacks purchaseListener = PayWallConfigSetter.getPurchaseListener();
        if (purchaseListener != null) {
            purchaseListener.onPurchaseRestored(str);
        }
        return Unit.INSTANCE;
    }
}
