/*
 * Declares nothing; all it has is what BaseAction provides.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class ShareAction extends BaseAction {
}
