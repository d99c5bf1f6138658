/*
 * Click and impression callbacks for ads. onAdClicked forwards to onAdClick, so implementers only
 * write onAdClick.
 */
package com.selrabex.common.utilities.ads;

/**
 * Base callbacks every ad listener receives: a click on the ad and its impression.
 */
public interface AdBaseListener {
    void onAdClick();

    /** Same event as {@link #onAdClick()}. */
    default void onAdClicked() {
        onAdClick();
    }

    void onAdImpression();
}
