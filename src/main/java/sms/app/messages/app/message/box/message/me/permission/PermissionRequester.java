/*
 * Static forwards to ActivityCompat for requesting permissions and for asking whether to show a
 * rationale; a request's result arrives in the activity's permission callback with the same
 * requestCode.
 */
package sms.app.messages.app.message.box.message.me.permission;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permission requests on behalf of an activity.
 */
public final class PermissionRequester {

    private PermissionRequester() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
