/*
 * Single-method contract that turns a time in microseconds into an index.
 */
package sms.app.messages.app.message.box.message.me.seek;

/**
 * Maps a time in microseconds to an index.
 */
public interface TimeIndexMapper {

    long getIndexForTimeUs(long timeUs);
}
