package sms.app.messages.app.message.box.message.me.eventmarker;

/**
 * Empty interface with no members for implementers to provide.
 */
public interface EventMarker {
}
