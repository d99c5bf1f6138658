/** Stand-in for the Mintegral ads SDK (not served here): the SDK object, holding the privacy choices. */
package com.mbridge.msdk.system;

import android.content.Context;

/**
 * The Mintegral SDK object. The stand-in keeps the consent and do-not-track choices it is given.
 */
public class a {
    private volatile int consentStatus = -1;
    private volatile boolean doNotTrack;

    /** 1 when the user consented to personalised ads, 0 when not. */
    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    public void setDoNotTrackStatus(Context context, boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean isDoNotTrack() {
        return doNotTrack;
    }
}
