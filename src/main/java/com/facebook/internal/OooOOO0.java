/*
 * Callback that OooOo00.checkFeature calls once with the feature's computed state.
 */
package com.facebook.internal;

/**
 * Told whether a feature is enabled once the feature check completes.
 */
public interface OooOOO0 {
    void eyd3OXAZgV(boolean enabled);
}
