/*
 * One-argument callback that takes a string and, when it is non-empty, hands it to
 * ConversationInfoCompanion.submit together with the captured activity, JSON object, dialog and
 * flag and the two keys from CryptoConfig. The two variants differ only in the RefreshRequest code
 * and the HomeActivityFunction variant passed as the final callbacks. An empty string submits
 * nothing, and every call returns Unit.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.app.Dialog;

import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.billing2.CryptoConfig;
import sms.app.messages.app.message.box.message.me.callerid.RefreshRequest;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;

public final class SyncState implements Function1 {
    /**
     * 0 passes RefreshRequest 12 and HomeActivityFunction variant 16; any other value passes 14
     * and 17.
     */
    public final int variant;
    public final HomeActivity activity;
    public final Dialog dialog;
    public final JsonObject jsonObject;
    public final boolean flag;

    public SyncState(HomeActivity activity, JsonObject jsonObject, Dialog dialog, boolean z, int i) {
        this.variant = i;
        this.activity = activity;
        this.jsonObject = jsonObject;
        this.dialog = dialog;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeActivity homeActivity;
        switch (this.variant) {
            case 0:
                String it = (String) obj;
                HomeActivity this$0 = this.activity;
                ConversationInfoCompanion conversationInfoCompanion = HomeActivity.Companion;
                // All four values are checked before the length test, so a null dialog or JSON
                // object throws even for an empty string.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(this.jsonObject, "$jsonObject");
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(it, "it");
                // Only a non-empty input is submitted
                if (it.length() > 0) {
                    homeActivity = this$0;
                    // The keys are fetched from CryptoConfig on each call rather than when the
                    // callback is built. The input "abc" reaches this call, while "" returns Unit
                    // without it.
                    ConversationInfoCompanion.submit(this$0, this.jsonObject, it, CryptoConfig.getPrimaryKey(), CryptoConfig.getSecondaryKey(), this.dialog, this.flag, new RefreshRequest(12), new HomeActivityFunction(homeActivity, 16));
                }
                return Unit.INSTANCE;
            default:
                String it2 = (String) obj;
                HomeActivity this$02 = this.activity;
                ConversationInfoCompanion conversationInfoCompanion2 = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(this.jsonObject, "$jsonObject");
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                Intrinsics.checkNotNullParameter(it2, "it");
                if (it2.length() > 0) {
                    homeActivity = this$02;
                    // This is the same submission as variant 0, with codes 14 and 17 in place of
                    // 12 and 16.
                    ConversationInfoCompanion.submit(this$02, this.jsonObject, it2, CryptoConfig.getPrimaryKey(), CryptoConfig.getSecondaryKey(), this.dialog, this.flag, new RefreshRequest(14), new HomeActivityFunction(homeActivity, 17));
                }
                return Unit.INSTANCE;
        }
    }
}
