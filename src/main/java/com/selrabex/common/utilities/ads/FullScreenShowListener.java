/*
 * Show callbacks plus four status callbacks whose signatures match AdLoadListener's, so a class
 * implementing both writes each one once.
 */
package com.selrabex.common.utilities.ads;

/**
 * Listener for showing an already loaded full-screen ad (app open, interstitial).
 */
public interface FullScreenShowListener extends AdBaseListener, AdShownListener {
    void onAdNoInternet();

    void onAdFree();

    void onAdDisable();

    void onAdException();
}
