/*
 * Marker interface with no members; it declares nothing to implement.
 */
package sms.app.messages.app.message.box.message.me.backup;

public interface ProgressObserver {
}
