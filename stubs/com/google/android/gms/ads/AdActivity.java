/** Stand-in for the Google Mobile Ads SDK (not served here): no network, no creatives; loads fail or fill as AdFill says. */
package com.google.android.gms.ads;

import android.app.Activity;

/** The SDK's full-screen ad activity; this stand-in never starts it. */
public final class AdActivity extends Activity {
}
