package sms.app.messages.app.message.box.message.me.state;

/**
 * State of a screen whose data was cleared.
 */
public final class ClearedState {
}
