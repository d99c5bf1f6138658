/*
 * Each call returns a new, empty ByteChunk whose fixed byte capacity is size.
 */
package sms.app.messages.app.message.box.message.me.chunk;

import sms.app.messages.app.message.box.message.buffer.Chunk;

/**
 * Makes empty byte chunks of a given capacity.
 */
public final class ChunkFactory {
    public final Chunk createChunk(int size) {
        return new ByteChunk(size);
    }
}
