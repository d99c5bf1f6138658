/*
 * Serves as the one click-listener class for the compose screen's buttons, with a selector fixed
 * at construction choosing what each click does. Most selectors forward to a static
 * ComposeActivity handler for back, send, attach, camera, gallery, contact, call, info, SIM or
 * emoji. The rest act inline: launching OpenConversation and logging an unblock event, logging and
 * then opening the schedule dialog, hiding the menu, showing a confirm dialog about short-code
 * replies, or opening more options. Selectors 0 to 13 each have their own branch, and any other
 * value opens more options.
 */
package sms.app.messages.app.message.box.message.compose.tasks;

import android.view.View;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callerid.RefreshRequest;
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.appscope.AppScopes;
import sms.app.messages.app.message.box.message.me.premium.ConfirmDialog;
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.ads.AdPreferences;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ComposeClickListener implements View.OnClickListener {
    /**
     * Read on every click; a value outside 0 to 13 silently goes to the more-options branch rather
     * than failing.
     */
    public final int selector;
    public final ComposeActivity activity;

    public ComposeClickListener(ComposeActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 0:
                ComposeActivity.onBackClicked(activity);
                return;
            case 1: {
                int i = ComposeActivity.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Launched in the scope returned by AppScopes.getScope(), not the activity's
                // lifecycle scope that ComposeBindingListener uses; the analytics call below runs
                // in this same click.
                CoroutineLauncher.launch(AppScopes.getScope(), null, new OpenConversation(activity, null), 3);
                Analytics.logEvent(null, "compose_unblock");
                return;
            }
            case 2:
                ComposeActivity.onSendClicked(activity);
                return;
            case 3:
                ComposeActivity.onAttachClicked(activity);
                return;
            case 4: {
                int i = ComposeActivity.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The event suffix depends on purchase state. A purchased user, or a pro-feature
                // set without "sched", logs compose_bottom_menu_scheduled. For example, a user who
                // has not purchased and whose features contain "sched" logs
                // compose_bottom_menu_scheduled_pro. The dialog opens either way, so only the
                // logged name changes.
                Analytics.logEvent(null, "compose_" + ((new AdsPolicyChecker(activity).isPurchased() || !AdPreferences.getProFeatures().contains("sched")) ? "bottom_menu_scheduled" : "bottom_menu_scheduled_pro"));
                activity.showScheduleDialog();
                return;
            }
            case 5:
                ComposeActivity.onCameraClicked(activity);
                return;
            case 6:
                ComposeActivity.onGalleryClicked(activity);
                return;
            case 7:
                ComposeActivity.onContactClicked(activity);
                return;
            case 8: {
                int i = ComposeActivity.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Hides the menu only; unlike the other branches, it logs nothing and calls no
                // handler.
                activity.setMenuVisible(false);
                return;
            }
            case 9: {
                int i = ComposeActivity.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ConfirmDialog dialog = new ConfirmDialog(activity);
                // checkNotNullExpressionValue below throws if the resource lookup yields null,
                // before the dialog is built.
                String string = activity.getResources().getString(R.string.cannot_reply_short_code_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The title and both message parts come from string resources; the message
                // argument is built from cannot_reply_short_code_message, a "\n\n" separator and
                // cannot_reply_short_code_message1.
                ConfirmDialog.showDialog(dialog, activity, string, com.facebook.login.OooOOOO.OooO0OO(activity.getResources().getString(R.string.cannot_reply_short_code_message), "\n\n", activity.getResources().getString(R.string.cannot_reply_short_code_message1)), activity.getResources().getString(R.string.ok), "", new RefreshRequest(26), null, null, 896);
                return;
            }
            case 10:
                ComposeActivity.onCallClicked(activity);
                return;
            case 11:
                ComposeActivity.onInfoClicked(activity);
                return;
            case 12:
                ComposeActivity.onSimClicked(activity);
                return;
            case 13:
                ComposeActivity.onEmojiClicked(activity);
                return;
            default: {
                int i = ComposeActivity.STABILITY_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reached for selector 14 and any other unlisted value.
                activity.onMoreOptionsClicked();
                return;
            }
        }
    }
}
