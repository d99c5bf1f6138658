package sms.app.messages.app.message.box.message.me.injection;

/**
 * Marker of a component that injects activities or the objects they own.
 */
public interface ActivityInjector {
}
