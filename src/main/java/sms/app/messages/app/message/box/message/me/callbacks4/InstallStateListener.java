/*
 * Listens for in-app update install states. Once a download completes, it offers a restart through
 * a snackbar on the activity's content view; every other state is ignored.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;

import sms.app.messages.app.message.box.message.me.appupdate.AppUpdateListener;
import sms.app.messages.app.message.box.message.me.receivers.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class InstallStateListener implements AppUpdateListener {
    public final HomeActivity activity;

    public InstallStateListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public final void onInstallStateUpdated(InstallState state) {
        ConversationInfoCompanion conversationInfoCompanion = HomeActivity.Companion;
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        // Status 11: the update has finished downloading
        if (state.installStatus() == 11) {
            // LENGTH_INDEFINITE keeps the snackbar up until the user acts or it is dismissed.
            // android.R.id.content is the activity's root content view.
            Snackbar make = Snackbar.make(homeActivity.findViewById(android.R.id.content), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            // RESTART goes through HomeButtonListener kind 1, which calls
            // HomeActivity.resumeAppUpdate.
            make.setAction("RESTART", new HomeButtonListener(homeActivity, 1));
            make.show();
        }
    }
}
