package sms.app.messages.app.message.box.message.me.listener;

/**
 * A click source that carries the list position it was created for.
 */
public interface IndexedClickSource {
}
