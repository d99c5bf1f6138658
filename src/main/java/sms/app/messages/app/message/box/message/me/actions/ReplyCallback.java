/*
 * Has no fields, methods, or explicit constructor of its own.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class ReplyCallback extends BaseAction {
}
