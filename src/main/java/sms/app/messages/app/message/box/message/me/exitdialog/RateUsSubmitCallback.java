/*
 * Handles the result of a feedback submission. It shows a toast, records a showRateUsDialog flag
 * in the "ExitDialog" preferences, dismisses the dialog and may run a follow-up action. A
 * successful response stores true. Every other outcome stores false, except an HttpException with
 * code 401, which stores nothing. A 401, whether it arrives as a response code or as an
 * HttpException, calls onUnauthorized and leaves the dialog open. The onSuccess action runs only
 * when closeOnSuccess is false, on success and on non-401 failures alike.
 */
package sms.app.messages.app.message.box.message.me.exitdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.HttpException;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

public final class RateUsSubmitCallback implements Callback {
    public final Activity activity;
    /**
     * When true, this class never runs onSuccess. The dialog is still dismissed on success and on
     * non-401 failures.
     */
    public final boolean closeOnSuccess;
    public final Function0 onSuccess;
    public final Dialog dialog;
    public final Function0 onUnauthorized;

    public RateUsSubmitCallback(
            Activity activity,
            boolean closeOnSuccess,
            Function0 onSuccess,
            Dialog dialog,
            Function0 onUnauthorized
    ) {
        this.activity = activity;
        this.closeOnSuccess = closeOnSuccess;
        this.onSuccess = onSuccess;
        this.dialog = dialog;
        this.onUnauthorized = onUnauthorized;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        // Any 2xx code counts as success, and showRateUsDialog is then set to true.
        if (response.isSuccessful()) {
            Toast.makeText(activity, activity.getString(R.string.feedback_added), Toast.LENGTH_SHORT).show();

            Boolean showRateUsDialog = true;
            SharedPreferences prefs = activity.getSharedPreferences("ExitDialog", 0);
            Intrinsics.checkNotNull(prefs);
            prefs.edit().putBoolean("showRateUsDialog", showRateUsDialog).apply();

            if (!closeOnSuccess) {
                // On success the action runs before the dialog is dismissed; on the failure paths
                // below it runs after.
                onSuccess.invoke();
            }

            dialog.dismiss();
        } else if (response.code() == 401) {
            // A 401 response stores false and hands control to onUnauthorized, with no toast and
            // without dismissing the dialog.
            Boolean showRateUsDialog = false;
            SharedPreferences prefs = activity.getSharedPreferences("ExitDialog", 0);
            Intrinsics.checkNotNull(prefs);
            prefs.edit().putBoolean("showRateUsDialog", showRateUsDialog).apply();
            onUnauthorized.invoke();
        } else {
            // Any other unsuccessful code, for example 500, gets the same handling as a failed
            // call: a toast, false stored, and the dialog dismissed.
            String feedbackMsg = activity.getString(R.string.feedback_failed_to_add);
            Intrinsics.checkNotNullExpressionValue(feedbackMsg, "getString(...)");
            ToastUtils.show(activity, feedbackMsg);

            Boolean showRateUsDialog = false;
            SharedPreferences prefs = activity.getSharedPreferences("ExitDialog", 0);
            Intrinsics.checkNotNull(prefs);
            prefs.edit().putBoolean("showRateUsDialog", showRateUsDialog).apply();

            dialog.dismiss();

            if (!closeOnSuccess) {
                onSuccess.invoke();
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");

        // An HttpException with code 401 only runs onUnauthorized. Unlike the 401 response path,
        // it leaves showRateUsDialog unchanged.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;

            if (httpException.code() == 401) {
                onUnauthorized.invoke();
            } else {
                String feedbackMsg = activity.getString(R.string.feedback_failed_to_add);
                Intrinsics.checkNotNullExpressionValue(feedbackMsg, "getString(...)");
                ToastUtils.show(activity, feedbackMsg);

                Boolean showRateUsDialog = false;
                SharedPreferences prefs = activity.getSharedPreferences("ExitDialog", 0);
                Intrinsics.checkNotNull(prefs);
                prefs.edit().putBoolean("showRateUsDialog", showRateUsDialog).apply();

                dialog.dismiss();

                if (!closeOnSuccess) {
                    onSuccess.invoke();
                }
            }
        } else {
            // Any other throwable, such as a network I/O error, gets the same handling as a
            // non-401 error response.
            String feedbackMsg = activity.getString(R.string.feedback_failed_to_add);
            Intrinsics.checkNotNullExpressionValue(feedbackMsg, "getString(...)");
            ToastUtils.show(activity, feedbackMsg);

            Boolean showRateUsDialog = false;
            SharedPreferences prefs = activity.getSharedPreferences("ExitDialog", 0);
            Intrinsics.checkNotNull(prefs);
            prefs.edit().putBoolean("showRateUsDialog", showRateUsDialog).apply();

            dialog.dismiss();

            if (!closeOnSuccess) {
                onSuccess.invoke();
            }
        }
    }
}
