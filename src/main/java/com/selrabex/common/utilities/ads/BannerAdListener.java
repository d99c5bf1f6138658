package com.selrabex.common.utilities.ads;

/**
 * Listener for a banner ad: load outcome, click and impression, and the overlay it may open.
 */
public interface BannerAdListener extends AdBaseListener, CommonListener, AdLoadListener {
}
