/*
 * Grid of bytes addressed by (x, y), where a cell holds 0, 1, or -1 after clear. toString renders
 * the grid as text, and PenaltyCalculator scans the raw array returned by getArray.
 */
package sms.app.messages.app.message.box.message.me.qrcode;

import java.util.Arrays;

public final class ByteMatrix {

    private final byte[][] bytes;
    private final int width;
    private final int height;

    public ByteMatrix(int width, int height) {
        // The outer index is y and the inner index is x, so getArray()[y][x] matches get(x, y).
        this.bytes = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    /**
     * A new matrix starts with every cell 0 until this marks every cell -1.
     */
    public final void clear() {
        for (byte[] bArr : this.bytes) {
            Arrays.fill(bArr, (byte) -1);
        }
    }

    /**
     * The value is narrowed to a byte, so 257 is stored as 1.
     */
    public final void setValue(int x, int y, int value) {
        this.bytes[y][x] = (byte) value;
    }

    public final byte get(int x, int y) {
        return this.bytes[y][x];
    }

    public final void setBoolean(int x, int y, boolean value) {
        this.bytes[y][x] = value ? (byte) 1 : (byte) 0;
    }

    public final byte[][] getArray() {
        // This is the live backing array, so writes through it change the matrix.
        return this.bytes;
    }

    @Override
    public final String toString() {
        // Capacity allows two characters per cell plus 2, and the builder grows to fit the per-row
        // newlines.
        StringBuilder result = new StringBuilder((2 * this.width * this.height) + 2);
        for (byte[] bArr : this.bytes) {
            int length = bArr.length;
            for (int i = 0; i < length; i++) {
                byte b = bArr[i];
                switch (b) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    // -1 and any other value print as two spaces, so the row [1,-1,0] prints " 1
                    // 0".
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}
