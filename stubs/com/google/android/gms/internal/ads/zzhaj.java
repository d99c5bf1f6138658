/** Stand-in for the Google Mobile Ads SDK (not served here): the protobuf size helper. */
package com.google.android.gms.internal.ads;

/**
 * Sizes of protobuf-encoded values.
 */
public final class zzhaj {
    private zzhaj() {
    }

    /**
     * Bytes an int32 takes as a varint: 1 to 5 for non-negative values, 10 for negative ones
     * (they are sign-extended to 64 bits).
     */
    public static int zzD(int value) {
        if (value < 0) {
            return 10;
        }
        if ((value & ~0x7F) == 0) {
            return 1;
        }
        if ((value & ~0x3FFF) == 0) {
            return 2;
        }
        if ((value & ~0x1FFFFF) == 0) {
            return 3;
        }
        if ((value & ~0xFFFFFFF) == 0) {
            return 4;
        }
        return 5;
    }
}
