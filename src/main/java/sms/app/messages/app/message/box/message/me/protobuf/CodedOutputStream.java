/*
 * Works out how many bytes a 32-bit value takes when written as an unsigned varint, seven payload
 * bits per byte; the class holds no state and cannot be instantiated.
 */
package sms.app.messages.app.message.box.message.me.protobuf;

/**
 * Size arithmetic of the protocol-buffer wire format.
 */
public final class CodedOutputStream {
    private CodedOutputStream() {
    }

    /** Bytes a value takes as an unsigned varint: 1 for 0..127, 2 up to 16383, up to 5. */
    public static int computeUInt32SizeNoTag(int value) {
        // Each mask keeps every bit above the low 7, 14, 21 or 28 bits, so a zero result means the
        // value fits in that many bits: 300 sets bit 8, so it gives 2. A negative int always has
        // bit 31 set, so it gives 5.
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }
}
