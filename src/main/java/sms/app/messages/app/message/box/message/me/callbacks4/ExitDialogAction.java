/*
 * Callback that hides the given FrameLayout and returns Unit. Kind 0 first logs an
 * "exit_dialog_show" analytics event whose "ad_loaded" parameter is "false"; any other kind only
 * hides the layout.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import android.view.View;
import android.os.Bundle;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ExitDialogAction implements Function0 {
    public final FrameLayout frameLayout;
    public final int kind;

    public ExitDialogAction(FrameLayout frameLayout, int i) {
        this.kind = i;
        this.frameLayout = frameLayout;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        FrameLayout layout = this.frameLayout;
        switch (i) {
            case 0: {
                ConversationInfoCompanion companion = HomeActivity.Companion;
                // Fails fast on a null layout, before the event is logged.
                Intrinsics.checkNotNullParameter(layout, "$frameLayout");
                Bundle bundle = new Bundle();
                bundle.putString("ad_loaded", "false");
                Analytics.logEvent(bundle, "exit_dialog_show");
                // GONE rather than INVISIBLE, so the layout also stops taking up space.
                layout.setVisibility(View.GONE);
                // Unit is returned because Function0 must yield a value.
                return Unit.INSTANCE;
            }
            default: {
                ConversationInfoCompanion companion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(layout, "$frameLayout");
                layout.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
        }
    }
}
