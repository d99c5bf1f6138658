package sms.app.messages.app.message.box.message.me.registry;

/**
 * A view declared as a friendly obstruction of a tracked view.
 */
public final class ObstructionInfo {
}
