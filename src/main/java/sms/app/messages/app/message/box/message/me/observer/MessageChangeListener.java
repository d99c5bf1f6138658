/*
 * Declares no methods, so implementing it adds no obligations.
 */
package sms.app.messages.app.message.box.message.me.observer;

public interface MessageChangeListener {}
