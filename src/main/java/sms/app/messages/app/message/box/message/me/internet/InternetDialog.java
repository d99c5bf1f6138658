/*
 * A dialog whose click handler opens the wireless settings screen. If no activity handles that
 * screen, it opens the general settings screen instead, and then it always dismisses the dialog.
 */
package sms.app.messages.app.message.box.message.me.internet;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Dialog telling that there is no internet connection; its button opens the network settings.
 */
public class InternetDialog extends Dialog {

    public InternetDialog(Context context) {
        super(context);
    }

    public static void onDialogClick(InternetDialog dialog) {
        Context context = dialog.getContext();
        // NEW_TASK is needed because the dialog's context is not guaranteed to be an activity, and
        // starting an activity from another context requires that flag.
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        dialog.dismiss();
    }
}
