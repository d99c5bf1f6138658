/*
 * Immutable wrapper that hands a ChunkOutputStream its ChunkFactory through the static getter; the
 * factory is fixed at construction.
 */
package sms.app.messages.app.message.box.message.buffer;

import sms.app.messages.app.message.box.message.me.chunk.ChunkFactory;

/**
 * Gives a ChunkOutputStream the factory its chunks come from.
 */
public final class ChunkSource {
    private final ChunkFactory chunkFactory;

    public ChunkSource(ChunkFactory chunkFactory) {
        this.chunkFactory = chunkFactory;
    }

    public static ChunkFactory getChunkFactory(ChunkSource source) {
        return source.chunkFactory;
    }
}
