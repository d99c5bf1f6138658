/*
 * Declares Schedulable, an interface with no methods, so implementing it requires nothing of a
 * class.
 */
package sms.app.messages.app.message.box.message.me.events;

public interface Schedulable {
}
