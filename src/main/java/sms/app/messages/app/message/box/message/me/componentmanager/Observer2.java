package sms.app.messages.app.message.box.message.me.componentmanager;

/**
 * No members; implementing it adds no behavior.
 */
public interface Observer2 {
}
