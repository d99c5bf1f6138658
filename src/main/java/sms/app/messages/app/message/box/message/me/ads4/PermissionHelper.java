/*
 * Checks a fixed list of runtime permissions for an activity. Depending on the call, it asks the
 * user about them in a confirm dialog, requests them, or opens the app's system settings page.
 * showPermissionDialog shows the dialog only while at least one listed permission is not granted.
 * checkPermissionsAndRequest chooses between requesting the whole list and opening settings, based
 * on the first denied permission. The activity, list and request code are fixed at construction
 * and shared by all of these.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.me.R;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.premium.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.listeners2.AnimeCallback;
import sms.app.messages.app.message.box.message.me.permission.PermissionRequester;

public final class PermissionHelper {
    private final Activity activity;
    private final List<String> list;
    private final int code;

    public PermissionHelper(Activity activity, List list, int code) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "list");
        this.activity = activity;
        this.list = list;
        this.code = code;
    }

    /**
     * Takes the helper explicitly as a parameter. The loop stops at the first permission whose
     * check returns -1 (denied); if all are granted, or the list is empty, the value falls back to
     * an empty string.
     */
    public static Unit checkPermissionsAndRequest(PermissionHelper permissionHelper) {
        Intrinsics.checkNotNullParameter(permissionHelper, "this$0");
        Object value;
        List<String> list = permissionHelper.list;
        Iterator<String> iterator = list.iterator();
        // Find the first permission that is still denied
        do {
            if (iterator.hasNext()) {
                value = (String) iterator.next();
            } else {
                value = "";
                break;
            }
        } while (ContextCompat.checkSelfPermission(permissionHelper.activity, (String) value) != -1);
        // If the rationale check answers true for that permission, the user is sent to settings
        // and the request is skipped.
        if (PermissionRequester.shouldShowRequestPermissionRationale(permissionHelper.activity, (String) value)) {
            permissionHelper.openAppSettings();
            return Unit.INSTANCE;
        }
        // Otherwise all listed permissions are requested at once with the stored request code.
        PermissionRequester.requestPermissions(permissionHelper.activity, (String[]) list.toArray(new String[0]), permissionHelper.code);
        return Unit.INSTANCE;
    }

    /**
     * Bit 1 forces z to false, and bit 2 supplies an empty permission text. Without bit 2 the text
     * stays null, and showPermissionDialog's null check throws. Example: i = 3 shows the default
     * description.
     */
    public static void showPermissionDialogWithDefaults(PermissionHelper permissionHelper, boolean z, int i) {
        String permission = null;
        if ((i & 2) != 0) {
            permission = "";
        }
        if ((i & 1) != 0) {
            z = false;
        }
        permissionHelper.showPermissionDialog(permission, z);
    }

    /**
     * Opens this package's app-details settings screen in a new task that keeps no history and is
     * left out of recents.
     */
    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        this.activity.startActivity(intent);
    }

    public final void showPermissionDialog(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "permission");
        int i = 0;
        // A granted check returns 0 and a denied one -1, so the sum is non-zero exactly when some
        // permission is denied. Example: one denied out of three sums to -1 and the dialog opens;
        // an empty list sums to 0 and nothing is shown.
        for (String str2 : this.list) {
            i += ContextCompat.checkSelfPermission(this.activity, str2);
        }
        if (i != 0) {
            // An empty text is replaced by one of two stored descriptions, chosen by z.
            if (str.length() <= 0) {
                if (z) {
                    str = this.activity.getResources().getString(R.string.permission_dialog_description1);
                } else {
                    str = this.activity.getResources().getString(R.string.permission_dialog_description);
                }
            }
            ConfirmDialog confirmDialog = new ConfirmDialog(this.activity);
            Activity activity = this.activity;
            String string = activity.getResources().getString(R.string.permission_dialog_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = this.activity.getResources().getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = this.activity.getResources().getString(R.string.button_cancel);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // The dialog gets the title, message, OK and cancel texts plus an AnimeCallback built
            // from this helper; the remaining arguments are passed as they stand.
            ConfirmDialog.showDialog(confirmDialog, activity, string, str, string2, string3, new AnimeCallback(this, 16), null, null, 896);
        }
    }
}
