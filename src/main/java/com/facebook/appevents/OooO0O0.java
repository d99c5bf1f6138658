/*
 * Two-value enum separating an automatic mode from an explicit-only one.
 */
package com.facebook.appevents;

public enum OooO0O0 {
    AUTO,
    EXPLICIT_ONLY;
}
