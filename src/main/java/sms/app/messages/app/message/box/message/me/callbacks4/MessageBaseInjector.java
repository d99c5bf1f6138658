/*
 * Empty interface with no methods, so implementing it adds no members.
 */
package sms.app.messages.app.message.box.message.me.callbacks4;

public interface MessageBaseInjector {
}
