package sms.app.messages.app.message.box.message.me.o0Oo0OO;

/**
 * Marker of the activity-retained component.
 */
public interface SJowARcXwM {
}
