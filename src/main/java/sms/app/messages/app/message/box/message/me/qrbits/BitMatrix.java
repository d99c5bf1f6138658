/*
 * Grid of BitRows filled one row at a time. nextRow advances the row cursor, and getCurrentRow
 * returns that row so bits can be appended to it. toBytes enlarges the grid by x and y factors and
 * flips it vertically.
 */
package sms.app.messages.app.message.box.message.me.qrbits;

public final class BitMatrix {
    private final BitRow[] matrix;
    private final int width;
    private final int height;
    private int currentRow;

    /**
     * Each row holds (symbolNum+4)*17+1 cells, so symbolNum 2 gives 103, while width records
     * symbolNum*17, which is 34.
     */
    public BitMatrix(int yLength, int symbolNum) {
        this.matrix = new BitRow[yLength];
        for (int i = 0; i < this.matrix.length; i++) {
            this.matrix[i] = new BitRow((symbolNum + 4) * 17 + 1);
        }
        this.width = symbolNum * 17;
        this.height = yLength;
        // Starting at -1 means nextRow must run before getCurrentRow, or the array index throws.
        this.currentRow = -1;
    }

    public final BitRow getCurrentRow() {
        return this.matrix[this.currentRow];
    }

    public final byte[][] toBytes(int xScale, int yScale) {
        byte[][] output = new byte[this.height * yScale][this.width * xScale];
        for (int yMaster = 0; yMaster < this.height * yScale; yMaster++) {
            // Row yMaster / yScale repeats each source row yScale times, and writing from the
            // bottom reverses the order. With height 2 and yScale 2, output rows 3 and 2 come from
            // row 0. Each slot is replaced by scaleRow's array, whose length is the row length
            // times xScale.
            output[(this.height * yScale) - yMaster - 1] = this.matrix[yMaster / yScale].scaleRow(xScale);
        }
        return output;
    }

    public final void nextRow() {
        this.currentRow++;
    }
}
