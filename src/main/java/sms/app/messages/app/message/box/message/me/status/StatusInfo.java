/*
 * An immutable pair of status code and text. Nothing here checks that the message is non-null.
 */
package sms.app.messages.app.message.box.message.me.status;

/**
 * A status message with its code, as handed to playback listeners.
 */
public final class StatusInfo {

    public final int code;
    public final String message;

    public StatusInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
