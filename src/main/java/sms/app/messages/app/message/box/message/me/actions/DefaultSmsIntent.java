/*
 * Holds no fields; an instance conveys nothing beyond its class.
 */
package sms.app.messages.app.message.box.message.me.actions;

public final  class DefaultSmsIntent extends BaseAction {
}
