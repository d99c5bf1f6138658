package sms.app.messages.app.message.box.message.me.settings;

/**
 * Marker of the service component that injects the app's services.
 */
public interface ServiceInjector {
}
