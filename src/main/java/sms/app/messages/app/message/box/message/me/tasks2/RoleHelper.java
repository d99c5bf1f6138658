/*
 * Asks the platform RoleManager whether the app holds the default SMS role; callers must already
 * be running on API 29 or newer.
 */
package sms.app.messages.app.message.box.message.me.tasks2;

import android.app.role.RoleManager;

/**
 * Role checks through {@link RoleManager} (API 29+).
 */
public final class RoleHelper {
    private RoleHelper() {
    }

    /** Whether this app holds the default SMS role. */
    public static boolean isRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_SMS);
    }
}
