/** Stand-in for the Google Mobile Ads SDK (not served here): no network, no creatives; loads fail or fill as AdFill says. */
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String mediationAdapterClassName;

    public ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }

    /**
     * Always null here; the SDK gives the response's id.
     */
    public String getResponseId() {
        return null;
    }
}
