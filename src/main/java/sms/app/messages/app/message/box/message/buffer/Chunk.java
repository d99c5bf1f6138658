package sms.app.messages.app.message.box.message.buffer;

/**
 * One piece of a ChunkOutputStream's buffer.
 */
public interface Chunk {
}
