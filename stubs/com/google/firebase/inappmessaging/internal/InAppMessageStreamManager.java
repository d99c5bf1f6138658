/** Stand-in for Firebase In-App Messaging's message stream (not served here): logging of fetch and trigger events. */
package com.google.firebase.inappmessaging.internal;

import android.util.Log;

import sms.app.messages.app.message.box.message.me.campaigns.FetchResponse;

public final class InAppMessageStreamManager {
    private static final String TAG = "FIAM.Headless";

    private InAppMessageStreamManager() {
    }

    public static void OooO(FetchResponse response) {
        Log.i(TAG, "Successfully fetched " + response.getCampaignIds().size() + " messages from backend");
    }

    public static void cWbN6pumKk(FetchResponse response) {
        Log.d(TAG, "Fetched from cache: " + response);
    }

    public static void OooO00o(Throwable error) {
        Log.w(TAG, "Cache read error: " + error.getMessage());
    }

    public static void OooO0oO(Throwable error) {
        Log.w(TAG, "Impressions store read fail: " + error.getMessage());
    }

    public static void OooOOo0(Boolean enabled) {
        Log.d(TAG, "Automatic data collection " + (enabled ? "enabled" : "disabled"));
    }

    public static void OooOOO0(Throwable error) {
        Log.w(TAG, "Service fetch error: " + error.getMessage());
    }

    public static void OooOOOo(Throwable error) {
        Log.w(TAG, "Cache write error: " + error.getMessage());
    }

    public static void OyIbF7L6XB(String trigger) {
        Log.d(TAG, "Event Triggered: " + trigger);
    }

    public static void OooOOOO(Throwable error) {
        Log.e(TAG, "Impression store write failure: " + error.getMessage());
    }
}
