/*
 * Builds the system intent that asks the user to make this app the default SMS role holder.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import android.app.role.RoleManager;
import android.content.Intent;

public abstract class SmsRoleHelper {
    public static Intent createSmsRoleIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent("android.app.role.SMS");
    }
}
