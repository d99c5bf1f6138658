/*
 * No fields or behavior; the class itself is the whole content.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class MuteAction extends BaseAction {
}
