/*
 * Marker interface with no methods, used as the type of a task's owner.
 */
package sms.app.messages.app.message.box.message.me.task2;

public interface TaskHost {
}
