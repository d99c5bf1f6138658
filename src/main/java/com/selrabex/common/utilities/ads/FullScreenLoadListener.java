package com.selrabex.common.utilities.ads;

/**
 * Listener for loading a full-screen ad (app open, interstitial, rewarded) without showing it.
 */
public interface FullScreenLoadListener extends AdLoadListener {
}
