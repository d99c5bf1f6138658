package sms.app.messages.app.message.box.message.me.event;

/**
 * Posted when the shown data must be refreshed.
 */
public final class RefreshEvent {
}
