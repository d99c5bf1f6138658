package sms.app.messages.app.message.box.message.me.callbacks4;

import android.app.Dialog;

import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Token callback of the home screen's rating submission (mode 0): with the (stored) token of the
 * device registration, the rating is submitted again.
 */
public final class FeedbackSubmitCallback implements Function1 {
    public final HomeActivity activity;
    public final JsonObject jsonObject;
    public final Dialog dialog;
    public final boolean closeOnDone;
    public final int mode;

    public FeedbackSubmitCallback(HomeActivity activity, JsonObject jsonObject, Dialog dialog, boolean closeOnDone, int mode) {
        this.activity = activity;
        this.jsonObject = jsonObject;
        this.dialog = dialog;
        this.closeOnDone = closeOnDone;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object token) {
        String newToken = (String) token;
        if (newToken != null && newToken.length() > 0) {
            new RatingSubmitFunction(jsonObject, activity, closeOnDone).invoke(
                    jsonObject.get("review").getAsString(), jsonObject.get("rating").getAsString(), dialog);
        }
        return Unit.INSTANCE;
    }
}
