/*
 * Pairs one block's data bytes with its error-correction bytes. Both arrays are kept and returned
 * by reference exactly as given.
 */
package sms.app.messages.app.message.box.message.me.qrcode;

public final class BlockPair {
    private final byte[] dataBytes;
    private final byte[] errorCorrectionBytes;

    public BlockPair(byte[] data, byte[] errorCorrection) {
        this.dataBytes = data;
        this.errorCorrectionBytes = errorCorrection;
    }

    public final byte[] getDataBytes() {
        return this.dataBytes;
    }

    public final byte[] getErrorCorrectionBytes() {
        return this.errorCorrectionBytes;
    }
}
