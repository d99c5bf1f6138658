/*
 * Declares an empty interface; implementing it adds no methods or behavior.
 */
package sms.app.messages.app.message.box.message.me.callbacks5;

public interface ContactMarker {
}
