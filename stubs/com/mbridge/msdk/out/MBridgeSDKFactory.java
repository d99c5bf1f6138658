/** Stand-in for the Mintegral ads SDK (not served here): hands out the one SDK object. */
package com.mbridge.msdk.out;

import com.mbridge.msdk.system.a;

/**
 * Factory of the Mintegral SDK object; every call returns the same one.
 */
public final class MBridgeSDKFactory {
    private static final a SDK = new a();

    private MBridgeSDKFactory() {
    }

    public static a getMBridgeSDK() {
        return SDK;
    }
}
