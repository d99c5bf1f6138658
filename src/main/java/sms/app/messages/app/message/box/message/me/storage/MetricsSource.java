package sms.app.messages.app.message.box.message.me.storage;

/**
 * A store that can report metrics about the events it dropped.
 */
public interface MetricsSource {
}
