/*
 * Completes a login from a result bundle using the access-token extra. A null or empty token gives
 * an ERROR result, and any other token a SUCCESS result carrying it.
 */
package com.facebook.login;

import android.os.Bundle;

/**
 * Login through a token request: once the result bundle holds the token (and the user id), the
 * login completes successfully; without a token it completes with an error.
 */
public class GetTokenLoginMethodHandler extends LoginMethodHandler {
    public static final String EXTRA_ACCESS_TOKEN = "com.facebook.platform.extra.ACCESS_TOKEN";

    public GetTokenLoginMethodHandler(LoginClient loginClient) {
        super(loginClient);
    }

    /** Completes the login from the result bundle. */
    public void OooO0oO(Bundle result, LoginClient.Request request) {
        String token = result.getString(EXTRA_ACCESS_TOKEN);
        if (token == null || token.isEmpty()) {
            R7N8DF4OVS().BsUTWEAMAI(new LoginClient.Result(request, OooOO0O.ERROR, null, "No access token in the login result", null));
            return;
        }
        // Both branches pass a result to BsUTWEAMAI exactly once, so every call reports one
        // outcome.
        R7N8DF4OVS().BsUTWEAMAI(new LoginClient.Result(request, OooOO0O.SUCCESS, token, null, null));
    }
}
