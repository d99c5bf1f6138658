/*
 * Collects written bytes into an ordered list of chunks created by the chunk source's factory.
 * Writes fill the current chunk; once it has no room, a new chunk of at least twice its size is
 * created and appended, leaving earlier chunks intact. The static helpers read the accumulated
 * list and its summed size.
 */
package sms.app.messages.app.message.box.message.buffer;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import sms.app.messages.app.message.box.message.me.chunk.ByteChunk;
import sms.app.messages.app.message.box.message.me.chunk.ChunkFactory;

/**
 * An OutputStream that writes to a List of Chunks
 */
public final class ChunkOutputStream extends OutputStream {
    private final List<Chunk> bufferList = new ArrayList<>();
    /**
     * Adds up getSize of every chunk; each must be a ByteChunk or the cast fails.
     */
    public static int totalSize(ChunkOutputStream out) {
      int size  =0;

      for (Chunk b : out.bufferList) {
        size += ((ByteChunk) b).getSize();
      }
      return size;
    }
    /**
     * Hands back the internal list itself, so callers see later writes.
     */
    public static List<Chunk> getBufferList(ChunkOutputStream out) {
      return out.bufferList;
    }
    public final ChunkSource chunkSource;
    private Chunk current;
    public ChunkOutputStream(ChunkSource chunkSource) {
        this.chunkSource = chunkSource;
    }
    @Override
    public final void write(int b) {
        // With no chunk yet or a full one, the array path allocates the next chunk.
        if (current == null || ((ByteChunk) current).getRemaining() <= 0) {
            write(new byte[] { (byte) b }, 0, 1);
        } else {
            ((ByteChunk) current).writeByte((byte) b);
        }
    }
    @Override
    public final void write(byte[] src, int offset, int length) {
        if (current == null) {
            ChunkSource source = chunkSource;
            // The first chunk is sized to exactly the first write's length.
            current = ((ChunkFactory) ChunkSource.getChunkFactory(source)).createChunk(length);
            bufferList.add(current);
        }
        while (length > 0) {
            int bytesToCopy = Math.min(length, ((ByteChunk) current).getRemaining());
            if (bytesToCopy == 0) {
                // current chunk is full: allocate a larger one
                ChunkSource source = chunkSource;
                // E.g. a full 8-byte chunk with 5 pending bytes gives max(5, 16) = 16; 40 pending
                // bytes give a 40-byte chunk.
                current = ((ChunkFactory) ChunkSource.getChunkFactory(source)).createChunk(Math.max(length, ((ByteChunk) current).getSize() * 2));
                bufferList.add(current);
                // Loops back so bytesToCopy is recomputed against the fresh chunk.
                continue;
            }
            ((ByteChunk) current).writeBytes(src, offset, bytesToCopy);
            offset += bytesToCopy;
            length -= bytesToCopy;
        }
    }
}
