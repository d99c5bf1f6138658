package sms.app.messages.app.message.box.message.me.locale;

/**
 * Marker of the component that injects the language screen.
 */
public interface LanguageInjector {
}
