/*
 * Carries a failure type and an error code alongside the cause, but builds the message from the
 * code alone; ERROR_CODE_TIMEOUT, for example, reads "Playback error 1003".
 */
package sms.app.messages.app.message.box.message.me.player;

/**
 * A playback failure: its type (source, renderer, unexpected...), cause and error code.
 */
public final class PlaybackException extends Exception {
    public static final int ERROR_CODE_TIMEOUT = 1003;

    public final int type;
    public final int errorCode;

    public PlaybackException(int type, Throwable cause, int errorCode) {
        super("Playback error " + errorCode, cause);
        this.type = type;
        this.errorCode = errorCode;
    }
}
