/** Stand-in for the Mintegral ads SDK (not served here): the settings of one app id. */
package com.mbridge.msdk.c;

/**
 * Settings the Mintegral SDK keeps for one app id. The stand-in fetches none, so they are the
 * defaults.
 */
public final class g {
    private final String appId;

    public g(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
