/*
 * Declaration order matters, because PlayerEvents maps raw values 1 to 4 onto these by position.
 */
package sms.app.messages.app.message.box.message.me.player;

/**
 * States a player can be in.
 */
public enum PlaybackState {
    IDLE, BUFFERING, READY, ENDED
}
