/*
 * Single-method task whose run does the work and returns an untyped result.
 */
package sms.app.messages.app.message.box.message.me.mms;

public interface Task2 {
    Object run();
}
