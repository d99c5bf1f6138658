package sms.app.messages.app.message.box.message.me.events;

/**
 * Posted on the app event bus after the stored purchase state was read again; subscribers re-check
 * whether the user is premium.
 */
public final class PremiumStatusEvent {
}
