/*
 * Declares an empty interface with no members, so implementing it adds no methods or state.
 */
package sms.app.messages.app.message.box.message.me.componentmanager;

public interface ActivityInjector {
}
