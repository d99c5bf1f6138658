/*
 * Wraps the ActivityCompat and ContextCompat permission calls; the instance method checks SEND_SMS
 * for the stored context, while the static ones need an activity.
 */
package sms.app.messages.app.message.box.message.me.permission;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks and requests: the SMS send permission a queued delivery needs, and the
 * rationale/request calls of a permission prompt.
 */
public final class PermissionHelper {
    private final Context context;

    public PermissionHelper(Context context) {
        this.context = context;
    }

    /** Whether the app may send SMS, which delivering a queued message needs. */
    public final boolean isGranted() {
        // 0 is PackageManager.PERMISSION_GRANTED; a denied permission returns -1.
        return ContextCompat.checkSelfPermission(this.context, "android.permission.SEND_SMS") == 0;
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The result arrives later in the activity's onRequestPermissionsResult, carrying the same
        // requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
