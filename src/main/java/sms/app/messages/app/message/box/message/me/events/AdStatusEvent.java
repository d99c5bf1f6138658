package sms.app.messages.app.message.box.message.me.events;

/**
 * Posted on the app event bus after the ad-free flag was updated; subscribers re-check whether ads
 * may be shown.
 */
public final class AdStatusEvent {
}
