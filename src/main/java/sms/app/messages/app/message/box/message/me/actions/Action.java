package sms.app.messages.app.message.box.message.me.actions;

/**
 * Marker interface for all actions.
 */
public interface Action {
}
