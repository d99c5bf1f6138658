package sms.app.messages.app.message.box.message.me.event;

/**
 * Posted when the data must be reloaded from storage.
 */
public final class ReloadEvent {
}
