package sms.app.messages.app.message.box.message.me.permissions;

/**
 * Marker interface with no members. PermissionState implements it.
 */
public interface PermissionManager {
}
