package sms.app.messages.app.message.box.message.me.entrypoint;

/**
 * Marker of an activity component entry point.
 */
public interface ActivityEntryPoint {
}
