/*
 * Adapts Activity Result and Play Services task callbacks to one Kotlin function. Every activity
 * result and every task success is forwarded unchanged. A task failure is turned into a fixed
 * value chosen by the request type passed to the constructor.
 */
package com.facebook.login;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.HomeBinding;
import sms.app.messages.app.message.box.message.crashlytics.RemoteConfig;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Forwards activity results and task callbacks to the wrapped function; the int selects which
 * call site this instance serves.
 */
public final class OooOOO implements HomeBinding.ActivityResultCallback, OnSuccessListener, OnFailureListener {
    /**
     * Chooses the failure value: 2 gives true, 6 gives "en", and 4, 7 and every other value give
     * false.
     */
    public final int OooOo0;
    /**
     * Function that receives every forwarded result. Each callback checks it is non-null before
     * calling it.
     */
    public final Function1 OooOo0O;

    public OooOOO(int requestType, Function1 callback) {
        this.OooOo0 = requestType;
        this.OooOo0O = callback;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Throws ClassCastException if the result object is not an ActivityResult.
        ActivityResult activityResult = (ActivityResult) result;
        Function1 callback = this.OooOo0O;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(activityResult);
    }

    @Override
    public final void onSuccess(Object result) {
        int requestType = this.OooOo0;
        Function1 callback = this.OooOo0O;

        // Every branch, including default, passes the task result to the callback unchanged, so
        // for success the request type makes no difference.
        switch (requestType) {
            case 1:
                int defaultValue = MessageBaseActivity.defaultValue;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                return;
            case 3:
                defaultValue = MessageBaseActivity.defaultValue;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                return;
            case 9:
                int state = RemoteConfig.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                return;
            case 10:
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                return;
            default:
                companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(result);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        int requestType = this.OooOo0;
        Function1 callback = this.OooOo0O;

        // The exception is never passed on. Only a constant reaches the callback, so callers
        // cannot tell one failure cause from another.
        switch (requestType) {
            case 2:
                int defaultValue = MessageBaseActivity.defaultValue;
                Intrinsics.checkNotNullParameter(callback, "$onModuleFound");
                Intrinsics.checkNotNullParameter(exception, "it");
                // By OooOOOO.OooOOOo this becomes Logger.log("MessageAppLog",
                // "checkMlKitModuleAvailability: " + message). A null message is appended as the
                // text "null".
                OooOOOO.OooOOOo("checkMlKitModuleAvailability: ", exception.getMessage(), "MessageAppLog");
                // Type 2 reports true even though the task failed.
                callback.invoke(true);
                return;
            case 4:
                defaultValue = MessageBaseActivity.defaultValue;
                Intrinsics.checkNotNullParameter(callback, "$onInstallRequest");
                Intrinsics.checkNotNullParameter(exception, "it");
                callback.invoke(false);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(exception, "it");
                callback.invoke("en");
                return;
            case 7:
                int state = RemoteConfig.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(callback, "$topicSubscribeSuccess");
                Intrinsics.checkNotNullParameter(exception, "it");
                callback.invoke(false);
                return;
            // Covers type 7's sibling and any other value, including the success-only types 1, 3,
            // 5, 9 and 10.
            default:
                state = RemoteConfig.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(callback, "$topicUnSubscribeSuccess");
                Intrinsics.checkNotNullParameter(exception, "it");
                callback.invoke(false);
                return;
        }
    }
}
