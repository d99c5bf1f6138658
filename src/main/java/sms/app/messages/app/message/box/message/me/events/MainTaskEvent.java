package sms.app.messages.app.message.box.message.me.events;

/**
 * Signals subscribers that main-thread work queued by the dispatchers is due.
 */
public final class MainTaskEvent {
}
