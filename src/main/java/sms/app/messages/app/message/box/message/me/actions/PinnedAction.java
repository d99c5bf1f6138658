/*
 * Stateless final subclass of BaseAction declaring no members.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class PinnedAction extends BaseAction {
}
