package sms.app.messages.app.message.box.message.me.compose;

/**
 * Marker of the component that injects the compose screen.
 */
public interface ComposeActivityInjector {
}
