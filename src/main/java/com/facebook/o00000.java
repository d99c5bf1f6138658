package com.facebook;

import com.selrabex.common.utilities.ads.FullScreenLoadListener;

import sms.app.messages.app.message.box.message.me.util2.Marker;

/**
 * App listener that R8 moved into this package: a full-screen ad load listener that ignores every
 * result (the caller goes on by itself), and the marker whose presence turns on paywall event
 * logging.
 */
public final class o00000 implements FullScreenLoadListener, Marker {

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
