/*
 * Callbacks while a full-screen ad is on screen. onAdDismiss forwards to onAdDismissed, so only
 * onAdDismissed needs writing.
 */
package com.selrabex.common.utilities.ads;

/**
 * Callbacks of a full-screen ad while it is on screen.
 */
public interface AdShownListener {
    void onAdShow();

    void onAdFailToShow();

    void onAdDismissed();

    /** Same event as {@link #onAdDismissed()}. */
    default void onAdDismiss() {
        onAdDismissed();
    }
}
