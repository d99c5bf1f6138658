/*
 * Callback with two outcomes: OooO0o receives the response JSON, and OooOO0 receives the failure
 * as the package's unchecked exception.
 */
package com.facebook.internal;

import org.json.JSONObject;

/**
 * Told the outcome of a "me" request: the user's JSON on success, or the error.
 */
public interface o0000Ooo {
    void OooO0o(JSONObject response);

    void OooOO0(com.facebook.OooOOO0 error);
}
