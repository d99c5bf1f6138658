/*
 * Reports whether the app holds the CALL_PHONE permission, checked against the CallEndActivity
 * passed in as the context.
 */
package sms.app.messages.app.message.box.message.me.util;

import android.content.Context;

import com.example.demoapp.caller.activity.CallEndActivity;

import androidx.core.content.ContextCompat;

public final class CallPermissionChecker {
    private final Context context;

    public CallPermissionChecker(CallEndActivity context) {
        this.context = context;
    }

    public final boolean hasCallPermission() {
        // Zero is PackageManager.PERMISSION_GRANTED, so a denied permission yields false.
        return ContextCompat.checkSelfPermission(this.context, "android.permission.CALL_PHONE") == 0;
    }
}
