package sms.app.messages.app.message.box.message.scheduling;

/**
 * The scheduling settings of one priority.
 */
public final class PriorityConfig {
}
