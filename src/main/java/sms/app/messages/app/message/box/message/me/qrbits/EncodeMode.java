/*
 * Names the input encoding choices: automatic, text, byte or numeric.
 */
package sms.app.messages.app.message.box.message.me.qrbits;

public enum EncodeMode {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC
}
