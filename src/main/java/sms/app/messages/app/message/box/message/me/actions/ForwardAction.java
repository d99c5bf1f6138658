/*
 * Final, empty subclass of BaseAction; it has no fields to read.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final class ForwardAction extends BaseAction {
}
