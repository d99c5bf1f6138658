/*
 * Mutable holder of an int timeUs with offset and size.
 */
package sms.app.messages.app.message.box.message.media.seek;

public final class TimeOffset {
    public int timeUs;
    public int offset;
    public int size;
}
