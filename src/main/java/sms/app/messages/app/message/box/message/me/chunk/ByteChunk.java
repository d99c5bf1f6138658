/*
 * Append-only byte buffer: count is the next free index and grows with each write, so the
 * remaining space only shrinks.
 */
package sms.app.messages.app.message.box.message.me.chunk;

import sms.app.messages.app.message.box.message.buffer.Chunk;

/**
 * A fixed-capacity byte array filled from the front.
 */
public final class ByteChunk implements Chunk {
    private final byte[] data;
    private int count;

    public ByteChunk(int size) {
        this.data = new byte[size];
    }

    public final int getSize() {
        return data.length;
    }

    public final int getRemaining() {
        return data.length - count;
    }

    public final void writeByte(byte b) {
        // Precondition: getRemaining() > 0, or the array write throws
        // ArrayIndexOutOfBoundsException.
        data[count++] = b;
    }

    public final void writeBytes(byte[] src, int offset, int length) {
        // Precondition: length <= getRemaining(); arraycopy checks bounds before copying, so a
        // failed write leaves count unchanged.
        System.arraycopy(src, offset, data, count, length);
        count += length;
    }
}
