package com.selrabex.common.utilities.ads;

/**
 * Listener for a native ad: load outcome, click and impression, and the overlay it may open.
 */
public interface NativeAdListener extends AdBaseListener, CommonListener, AdLoadListener {
}
