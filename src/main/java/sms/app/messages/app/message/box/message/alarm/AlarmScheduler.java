/*
 * Declares an interface with no members, so it imposes no contract.
 */
package sms.app.messages.app.message.box.message.alarm;

public interface AlarmScheduler {
}
