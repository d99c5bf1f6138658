/*
 * Non-instantiable holder of integer message type values compared against provider rows.
 */
package sms.app.messages.app.message.box.message.me.constants;

/**
 * Message type values of the telephony provider used while reading rows.
 */
public final class MessageConstants {
    /** Telephony MESSAGE_TYPE_ALL: no particular box. */
    public static final int DEFAULT = 0;

    private MessageConstants() {
    }
}
