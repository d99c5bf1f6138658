/*
 * Checks a list of runtime permissions for an activity and, when any is missing, either shows an
 * explanation dialog or asks the system for them. showPermissionDialog shows a CommonDialog only
 * when at least one permission is not granted; checkAndRequest opens this app's settings page when
 * PermissionHelper.shouldShowRationale is true for the first denied permission, and otherwise
 * requests every permission in the list under the stored request code.
 */
package sms.app.messages.app.message.box.message.me.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import kotlin.Unit;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.permission.PermissionHelper;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.listeners2.AnimeCallback;

public final class PermissionRequest {
    private final Activity activity;
    /**
     * Request code handed to requestPermissions; the activity's permission result callback
     * receives it back.
     */
    private final int code;
    /**
     * Not null-checked; both loops iterate it, so it must be non-null.
     */
    private final List<String> list;

    public PermissionRequest(Activity activity, List<String> list, int code) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.list = list;
        this.code = code;
    }

    /**
     * The rationale branch opens app settings. The else branch requests the whole list,
     * not only the denied permission.
     */
    public static Unit checkAndRequest(PermissionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // first permission that is denied, or "" if none is
        String permission = "";
        for (String item : request.list) {
            // -1 is PackageManager.PERMISSION_DENIED.
            if (ContextCompat.checkSelfPermission(request.activity, item) == -1) {
                permission = item;
                break;
            }
        }
        if (PermissionHelper.shouldShowRationale(request.activity, permission)) {
            request.openAppSettings();
        } else {
            Activity activity = request.activity;
            String[] permissions = request.list.toArray(new String[0]);
            PermissionHelper.requestPermissions(activity, permissions, request.code);
        }
        return Unit.INSTANCE;
    }

    public final void showPermissionDialog(String description) {
        // checkSelfPermission gives 0 for granted and -1 for denied, so the sum is 0 only when all
        // are granted; for two permissions with one denied, 0 + -1 = -1 and the dialog is shown.
        // An empty list sums to 0 and returns at once.
        int result = 0;
        for (String value : this.list) {
            result += ContextCompat.checkSelfPermission(this.activity, value);
        }
        if (result == 0) {
            return;
        }
        // An empty description falls back to the default text resource.
        if (description.length() == 0) {
            String string = this.activity.getResources().getString(R.string.caller_permission_dialog_description);
            Intrinsics.checkNotNull(string);
            description = string;
        }
        CommonDialog commonDialog = new CommonDialog(this.activity);
        Activity activity = this.activity;
        String string2 = activity.getResources().getString(R.string.caller_permission_dialog_title);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = this.activity.getResources().getString(R.string.caller_ok);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = this.activity.getResources().getString(R.string.caller_button_cancel);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        CommonDialog.show(commonDialog, activity, string2, description, string3, string4, new AnimeCallback(this, 1));
    }

    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
        // new task, no history, excluded from recents
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // No-history drops the settings screen from the back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        this.activity.startActivity(intent);
    }
}
