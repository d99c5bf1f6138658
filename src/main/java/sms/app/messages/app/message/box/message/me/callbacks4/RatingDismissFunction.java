package sms.app.messages.app.message.box.message.me.callbacks4;

import android.app.Dialog;

import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.utils.ToastUtils;

/**
 * Success callback of the home screen's rating submission: thanks the user and closes the rating
 * dialog (the submission already closed it when closeOnDone is set).
 */
public final class RatingDismissFunction implements Function0 {
    public final HomeActivity activity;
    public final JsonObject jsonObject;
    public final Dialog dialog;
    public final boolean closeOnDone;

    public RatingDismissFunction(HomeActivity activity, JsonObject jsonObject, Dialog dialog, boolean closeOnDone) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        this.dialog = dialog;
        this.closeOnDone = closeOnDone;
    }

    @Override
    public final Object invoke() {
        ToastUtils.showToast(activity, activity.getString(R.string.feedback_added));
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
