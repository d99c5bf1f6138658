/*
 * Takes the rating dialog's review text, rating and Dialog as the three untyped invoke arguments.
 * It stores the first two in the shared JsonObject and submits that object as feedback. A stored
 * feedback_token goes straight to ConversationInfoCompanion.submit together with the CryptoConfig
 * key and IV. With no token, fetchFeedbackToken is called with a SyncState that carries the same
 * json, dialog and flag onward.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.app.Dialog;

import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import sms.app.messages.app.message.box.message.me.billing2.CryptoConfig;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;

/** Sends the rating dialog's input as feedback, fetching a token first when none is stored. */
public final class RatingSubmitFunction implements Function3 {
    public final boolean closeOnDone;
    public final JsonObject jsonObject;
    public final HomeActivity activity;

    public RatingSubmitFunction(JsonObject jsonObject, HomeActivity activity, boolean closeOnDone) {
        this.closeOnDone = closeOnDone;
        this.jsonObject = jsonObject;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        boolean flag = this.closeOnDone;
        // The argument order is input, rating, dialog. Any other type in a slot makes the cast
        // fail with ClassCastException.
        String input = (String) p1;
        String rating = (String) p2;
        Dialog dlg = (Dialog) p3;
        JsonObject json = this.jsonObject;
        HomeActivity act = this.activity;
        // Both properties are written to the shared JsonObject before either path runs, so
        // RatingDismissFunction later works with the same fields.
        json.addProperty("rating", rating);
        json.addProperty("review", input);
        String token = act.getPrefs().getString("feedback_token");
        // A missing token is treated like an empty one, so both cases take the fetch branch.
        if (token == null) {
            token = "";
        }
        // With a token, submission goes straight out; otherwise a token is fetched first and
        // SyncState variant 0 continues afterwards.
        if (token.length() > 0) {
            // RatingDismissFunction and HomeActivityFunction index 11 are passed to submit as
            // callbacks. Index 11 logs rateus_dialog_exit and closes the app.
            ConversationInfoCompanion.submit(act, json, token, CryptoConfig.getKey(), CryptoConfig.getIv(), dlg, flag,
                    new RatingDismissFunction(act, json, dlg, flag), new HomeActivityFunction(act, 11));
        } else {
            act.fetchFeedbackToken(new SyncState(act, json, dlg, flag, 0));
        }
        return Unit.INSTANCE;
    }
}
