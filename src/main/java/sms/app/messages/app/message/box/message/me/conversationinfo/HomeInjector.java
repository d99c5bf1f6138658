package sms.app.messages.app.message.box.message.me.conversationinfo;

/**
 * Marker of the activity component that injects the home screen.
 */
public interface HomeInjector {
}
