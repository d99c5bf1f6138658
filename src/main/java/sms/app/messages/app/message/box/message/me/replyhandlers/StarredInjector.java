/*
 * Declares no members, so it adds no behaviour to implementers.
 */
package sms.app.messages.app.message.box.message.me.replyhandlers;

public interface StarredInjector {
}
