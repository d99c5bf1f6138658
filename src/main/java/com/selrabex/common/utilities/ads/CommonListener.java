/*
 * Two abstract callbacks, overlay opened and overlay closed, inherited by the banner and native ad
 * listeners.
 */
package com.selrabex.common.utilities.ads;

/**
 * Callbacks shared by ads that stay inside the app's own layout (banner and native): the ad opened
 * an overlay and the overlay was closed.
 */
public interface CommonListener {
    void onAdOpened();

    void onAdClosed();
}
