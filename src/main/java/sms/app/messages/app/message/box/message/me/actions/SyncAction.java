/*
 * A stateless subclass whose explicit constructor body is empty.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class SyncAction extends BaseAction {
    public SyncAction() {
    }
}
