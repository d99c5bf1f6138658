/*
 * Implementations receive the registry that notifies them, so one observer can watch several
 * registries.
 */
package sms.app.messages.app.message.box.message.me.upload;

/**
 * Told by an ObserverRegistry, with the registry itself, that its state changed.
 */
public interface Observer2 {
    void onChanged(ObserverRegistry registry);
}
