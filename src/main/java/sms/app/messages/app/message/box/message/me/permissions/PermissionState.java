/*
 * Answers permission and role questions from a stored Context. Every check here asks the system at
 * call time and caches nothing, so results follow grants and revocations at once. Each single
 * permission check compares the result with 0, the PERMISSION_GRANTED value, and the composite
 * checks AND several of these together. Default-SMS status uses RoleManager from Android Q onward
 * and the default SMS package name on earlier versions.
 */
package sms.app.messages.app.message.box.message.me.permissions;

import android.app.role.RoleManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.provider.Telephony;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.restriction.AppRestrictionChecker;
import sms.app.messages.app.message.box.message.me.tasks2.RoleHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionState implements PermissionManager {

    private final Context context;

    public PermissionState(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final boolean hasStoragePermissions() {
        // Read and write storage must both be granted; either one alone gives false.
        return ContextCompat.checkSelfPermission(this.context, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    public final boolean hasReadSmsPermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.READ_SMS") == 0;
    }

    public final boolean hasSendSmsPermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.SEND_SMS") == 0;
    }

    public final boolean hasReadContactsPermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.READ_CONTACTS") == 0;
    }

    @Override
    public final boolean isGranted() {
        return hasReadContactsPermission();
    }

    public final boolean hasCallPermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.CALL_PHONE") == 0;
    }

    public final boolean hasReadPhoneStatePermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.READ_PHONE_STATE") == 0;
    }

    public final boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this.context, "android.permission.CAMERA") == 0;
    }

    public final boolean hasNotificationPermission() {
        // Before Android 13 (TIRAMISU), notifications need no runtime grant, so this reports true
        // without checking.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") == 0;
    }

    /** SMS read and send plus contacts: what the conversation list needs to work. */
    public final boolean hasRequiredPermissions() {
        return hasReadSmsPermission() && hasSendSmsPermission() && hasReadContactsPermission();
    }

    /** SMS read and contacts: enough to show the conversation list. */
    public final boolean hasBasicPermissions() {
        return hasReadSmsPermission() && hasReadContactsPermission();
    }

    public final boolean isDefaultSmsApp() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // This compares the system's default SMS package with this app's package. A null
            // default, meaning none is set, gives false.
            return Intrinsics.areEqual(Telephony.Sms.getDefaultSmsPackage(this.context), this.context.getPackageName());
        }
        RoleManager roleManager = this.context.getSystemService(RoleManager.class);
        // If the RoleManager service is unavailable, the app counts as not the default.
        return roleManager != null && RoleHelper.isRoleHeld(roleManager);
    }

    public final boolean canDrawOverlays() {
        // Below API 23, this reports false without checking the overlay setting.
        if (Build.VERSION.SDK_INT >= 23) {
            return Settings.canDrawOverlays(this.context);
        }
        return false;
    }

    public final boolean isExemptFromRestrictions() {
        // A new checker is built on each call, using the same context.
        return new AppRestrictionChecker(this.context).isExempt();
    }
}
