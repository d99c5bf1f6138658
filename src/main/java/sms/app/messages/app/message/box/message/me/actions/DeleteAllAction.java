/*
 * Declares no fields or methods beyond those inherited from BaseAction.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class DeleteAllAction extends BaseAction {
}
