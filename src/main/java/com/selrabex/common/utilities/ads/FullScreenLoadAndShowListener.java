/*
 * Joins the load and show listeners. Their shared names, such as onAdFree, come together as one
 * method, and onAdSkip does nothing by default.
 */
package com.selrabex.common.utilities.ads;

/**
 * Listener for a full-screen ad that is loaded and shown in one go (rewarded ads). A rewarded ad
 * closed after the reward was earned reports {@link #onAdSkip()} instead of
 * {@link #onAdDismissed()}.
 */
public interface FullScreenLoadAndShowListener extends FullScreenLoadListener, FullScreenShowListener {
    default void onAdSkip() {
    }
}
