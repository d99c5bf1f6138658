/*
 * Marker interface with no methods; ExecutorTask stores its executor through this type and casts
 * it back.
 */
package sms.app.messages.app.message.box.message.me.tasks;

public interface TaskQueueOwner {}
