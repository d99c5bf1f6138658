/*
 * Receives the string that a deep link dialog produces and forwards it to
 * ConversationInfoCompanion.submit, along with the JSON payload, the dialog, the activity and two
 * values read from CryptoConfig. The activity, payload and dialog are fixed at construction, so
 * one handler serves one dialog. Every path returns Unit, whatever the input.
 */
package sms.app.messages.app.message.box.message.me.notification;

import android.app.Dialog;

import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import sms.app.messages.app.message.box.message.me.billing2.CryptoConfig;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.receivers.SwitchFunction0;

public final class DeepLinkHandler implements Function1 {
    public final DeepLinkRedirectActivity activity;
    public final Dialog dialog;
    public final JsonObject jsonObject;
    public final int kind;

    public DeepLinkHandler(DeepLinkRedirectActivity deepLinkRedirectActivity, JsonObject jsonObject, Dialog dialog, int i) {
        this.kind = i;
        this.activity = deepLinkRedirectActivity;
        this.jsonObject = jsonObject;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Dialog dialog = this.dialog;
        JsonObject jsonObject = this.jsonObject;
        DeepLinkRedirectActivity activity = this.activity;
        // Both kinds submit non-empty input; they differ only in the callbacks passed along.
        switch (i) {
            case 0:
                String it = (String) obj;
                int i2 = DeepLinkRedirectActivity.defaultMode;
                // If a captured value or the input is null, these checks throw before anything is
                // submitted.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(it, "it");
                // An empty string skips the submission and leaves the dialog alone; for example ""
                // does nothing, while "a" is submitted.
                if (it.length() > 0) {
                    // The CryptoConfig values are read at call time; kind 0 passes callbacks 16
                    // and 17.
                    ConversationInfoCompanion.submit(activity, jsonObject, it, CryptoConfig.getPrimaryValue(), CryptoConfig.getSecondaryValue(), dialog, true, new SwitchFunction0(16), new SwitchFunction0(17));
                    break;
                }
                break;
            // Every kind other than 0 lands here and passes callbacks 18 and 19.
            default:
                String it2 = (String) obj;
                int i3 = DeepLinkRedirectActivity.defaultMode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(jsonObject, "$jsonObject");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(it2, "it");
                if (it2.length() > 0) {
                    ConversationInfoCompanion.submit(activity, jsonObject, it2, CryptoConfig.getPrimaryValue(), CryptoConfig.getSecondaryValue(), dialog, true, new SwitchFunction0(18), new SwitchFunction0(19));
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
