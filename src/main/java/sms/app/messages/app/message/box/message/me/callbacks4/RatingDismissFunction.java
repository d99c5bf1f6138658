package sms.app.messages.app.message.box.message.me.callbacks4;

import android.app.Dialog;

import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/** Requests a feedback token and then continues the feedback submission. */
public final class RatingDismissFunction implements Function0 {
    /**
     * Passed unchanged into SyncState so the dialog handling after the retry matches
     * the first attempt.
     */
    public final boolean closeOnDone;
    public final HomeActivity activity;
    public final JsonObject jsonObject;
    public final Dialog dialog;

    public RatingDismissFunction(HomeActivity activity,
                                  JsonObject jsonObject, Dialog dialog, boolean closeOnDone) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        this.dialog = dialog;
        this.closeOnDone = closeOnDone;
    }

    @Override
    public final Object invoke() {
        boolean flag = this.closeOnDone;
        // Uses SyncState variant 1, distinct from the mode 0 used when no token was
        // stored at all.
        this.activity.fetchFeedbackToken(
                new SyncState(this.activity, this.jsonObject, this.dialog, flag, 1));
        return Unit.INSTANCE;
    }
}
