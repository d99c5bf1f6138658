package com.facebook;

import com.selrabex.common.utilities.ads.FullScreenLoadListener;

/**
 * Load listener for the splash interstitial that only preloads: the splash navigates on its own
 * timer, so load results need no reaction here.
 */
public final class o00000 implements FullScreenLoadListener {
    @Override
    public void onAdFailToLoad() {
    }

    @Override
    public void onAdNoIDFound() {
    }

    @Override
    public void onAdNoInternet() {
    }

    @Override
    public void onAdFree() {
    }

    @Override
    public void onAdDisable() {
    }

    @Override
    public void onAdException() {
    }
}
