package sms.app.messages.app.message.box.message.me.permissions;

/**
 * Permission and default-app checks. PermissionState implements it.
 */
public interface PermissionManager {

    /** Whether the contacts permission, the one the contact picker needs, is granted. */
    boolean isGranted();

    boolean hasReadContactsPermission();

    boolean hasSendSmsPermission();

    boolean isDefaultSmsApp();
}
