/*
 * Both callbacks have empty default bodies, so an implementer overrides only the ones it needs.
 */
package sms.app.messages.app.message.box.message.me.player;

/**
 * Player events; each is optional.
 */
public interface EventListener {
    default void onPlayerError(PlaybackException error) {
    }

    default void onRenderedFirstFrame() {
    }
}
