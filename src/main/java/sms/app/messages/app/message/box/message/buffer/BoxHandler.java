/*
 * Empty interface declaring no methods; implementing it adds no obligations.
 */
package sms.app.messages.app.message.box.message.buffer;

public interface BoxHandler {
}
