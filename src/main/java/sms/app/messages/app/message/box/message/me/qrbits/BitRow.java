/*
 * Fixed-length row of 0/1 bytes written in order through a cursor and enlargeable horizontally.
 */
package sms.app.messages.app.message.box.message.me.qrbits;

public final class BitRow {

    private final byte[] row;
    private int currentLocation;

    public BitRow(int width) {
        this.row = new byte[width];
        this.currentLocation = 0;
    }

    /**
     * Writes numBits copies of one value and advances the cursor. numBits 0 writes nothing, and
     * going past the array end throws.
     */
    public final void appendBits(int numBits, boolean bit) {
        for (int i = 0; i < numBits; i++) {
            byte[] bArr = this.row;
            int i2 = this.currentLocation;
            this.currentLocation = i2 + 1;
            bArr[i2] = bit ? (byte) 1 : (byte) 0;
        }
    }

    /**
     * Each source cell is repeated scalef times, so [1,0] with scalef 3 becomes [1,1,1,0,0,0].
     */
    public final byte[] scaleRow(int scalef) {
        byte[] scaledRow = new byte[this.row.length * scalef];
        int length = scaledRow.length;
        for (int i = 0; i < length; i++) {
            scaledRow[i] = this.row[i / scalef];
        }
        return scaledRow;
    }
}
