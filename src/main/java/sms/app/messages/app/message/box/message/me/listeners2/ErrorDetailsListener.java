/*
 * On click it places the stored error text on the clipboard under a localized label, then shows a
 * short toast. The dialog and the button index are not consulted.
 */
package sms.app.messages.app.message.box.message.me.listeners2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;
import sms.app.messages.app.message.box.message.me.R;

/**
 * Button of the crash details dialog that copies the error details to the clipboard.
 */
public final class ErrorDetailsListener implements DialogInterface.OnClickListener {

    private final Activity activity;
    private final String errorDetails;

    public ErrorDetailsListener(Activity activity, String errorDetails) {
        this.activity = activity;
        this.errorDetails = errorDetails;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Without a clipboard service it returns quietly and shows no toast.
        if (clipboard == null) {
            return;
        }
        String label = activity.getString(R.string.error_act_error_details_clipboard_label);
        // The error text replaces whatever primary clip was there before.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, errorDetails));
        // The toast comes only after the clip has been set, so it confirms a completed copy.
        Toast.makeText(activity, R.string.error_act_error_details_copied, Toast.LENGTH_SHORT).show();
    }
}
