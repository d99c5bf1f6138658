/*
 * Ad load outcome callbacks whose default methods funnel alias and detailed events into a few
 * abstract ones. onAdFail and onAdNoFound end in onAdFailToLoad, onAdInternal ends in
 * onAdException, and onBackFilled ends in onAdLoad and then onAdLoaded.
 */
package com.selrabex.common.utilities.ads;

/**
 * Outcome of one ad request. Exactly one of the terminal callbacks is called per request:
 * loaded, failed, no ad id configured, no network, user is ad free, ads disabled remotely, or an
 * exception while requesting.
 */
public interface AdLoadListener {
    /** Called just before the final result is reported. */
    default void onAdLoading() {
    }

    /** Kotlin-side name of {@link #onAdLoad()}; listeners override one of the two. */
    default void onAdLoaded() {
    }

    /**
     * An override of onAdLoad replaces this forwarding, so onAdLoaded is then no longer called
     * from here.
     */
    default void onAdLoad() {
        onAdLoaded();
    }

    void onAdFailToLoad();

    /** Same event as {@link #onAdFailToLoad()}. */
    default void onAdFail() {
        onAdFailToLoad();
    }

    void onAdNoIDFound();

    /** No ad to fill the request (load error code 3); reported as a failed load. */
    default void onAdNoFound() {
        onAdFailToLoad();
    }

    /** The ad service failed internally (load error code 0); reported as an error. */
    default void onAdInternal() {
        onAdException();
    }

    /** The ad was filled from the back-up id; reported as loaded. */
    default void onBackFilled() {
        onAdLoad();
    }

    /** The next ad will be requested with the back-up id. */
    default void onAdBackFill() {
    }

    void onAdNoInternet();

    void onAdFree();

    void onAdDisable();

    void onAdException();
}
