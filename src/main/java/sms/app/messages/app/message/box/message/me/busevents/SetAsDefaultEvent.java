package sms.app.messages.app.message.box.message.me.busevents;

/**
 * Posted when the app became the default SMS app.
 */
public final class SetAsDefaultEvent {
}
