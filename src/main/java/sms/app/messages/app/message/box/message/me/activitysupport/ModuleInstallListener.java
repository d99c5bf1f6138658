/*
 * Tracks a Play services module install for a MessageBaseActivity. On each status update, it
 * reports true to the callback when downloaded bytes equal the total. Once the install state is 3,
 * 4 or 5, the listener removes itself from the activity's module install client.
 */
package sms.app.messages.app.message.box.message.me.activitysupport;

import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActionDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleInstallListener implements InstallStatusListener {
    public final MessageBaseActivity activity;
    public final Function1 callback;

    public ModuleInstallListener(MessageBaseActivity activity, ActionDispatcher function1) {
        this.activity = activity;
        callback = function1;
    }

    @Override
    public final void onInstallStatusUpdated(ModuleInstallStatusUpdate moduleInstallStatusUpdate) {
        Intrinsics.checkNotNullParameter(moduleInstallStatusUpdate, "moduleInstallStatus");
        ModuleInstallStatusUpdate.ProgressInfo progressInfo = moduleInstallStatusUpdate.getProgressInfo();
        // Updates without progress info are ignored here. The equality also holds at 0 of 0 bytes,
        // and the callback can fire on several updates.
        if (progressInfo != null && progressInfo.getBytesDownloaded() == progressInfo.getTotalBytesToDownload()) {
            Boolean bool = Boolean.TRUE;
            callback.invoke(bool);
        }
        int installState = moduleInstallStatusUpdate.getInstallState();
        MessageBaseActivity messageBaseActivity = activity;
        // Throws NullPointerException here if the activity is null.
        messageBaseActivity.getClass();
        // Stop listening once the install has reached a final state
        if (installState == 3 || installState == 4 || installState == 5) {
            ModuleInstallClient moduleInstallClient = MessageBaseActivity.getModuleInstallClient(messageBaseActivity);
            // The activity may hold no client, in which case the listener is not unregistered
            // here.
            if (moduleInstallClient != null) {
                moduleInstallClient.unregisterListener(this);
            }
        }
    }
}
