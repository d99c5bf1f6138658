/*
 * Acts as the response callback for a token-login step. On a JSON response it stores the "id"
 * value in the bundle it was built with, then hands that bundle and the stored request to the
 * handler's OooO0oO. On a parse failure or an error callback it builds an ERROR result carrying
 * the message and passes it to the handler's LoginClient through BsUTWEAMAI.
 */
package com.facebook.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.internal.o0000Ooo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the received user id in the result bundle and continues the login; failures are reported
 * to the login client as an error result.
 */
public final class OooO0O0 implements o0000Ooo {
    /**
     * Bundle that receives the user id before it is handed on. It is the same instance given to
     * the constructor, so the caller sees the change.
     */
    public final Bundle OooOo0;
    /**
     * Handler that continues the login on success and supplies the LoginClient on failure.
     */
    public final GetTokenLoginMethodHandler OooOo0O;
    public final LoginClient.Request OooOo0o;

    public OooO0O0(
            Bundle resultBundle,
            GetTokenLoginMethodHandler handler,
            LoginClient.Request loginRequest) {
        this.OooOo0 = resultBundle;
        this.OooOo0O = handler;
        this.OooOo0o = loginRequest;
    }

    @Override
    public final void OooO0o(final JSONObject response) {
        final Bundle bundle = OooOo0;
        GetTokenLoginMethodHandler handler = OooOo0O;
        try {
            String userId = null;
            // A null response stores a null user id and still continues the login.
            if (response != null) {
                // getString throws JSONException when "id" is absent, which sends control to the
                // error branch below.
                userId = response.getString("id");
            }
            bundle.putString("com.facebook.platform.extra.USER_ID", userId);
            handler.OooO0oO(bundle, OooOo0o);
        } catch (JSONException ex) {
            LoginClient client = handler.R7N8DF4OVS();
            // The failed result uses the client's current request from OooO0O0(), not the request
            // stored in OooOo0o.
            LoginClient.Request request = handler.R7N8DF4OVS().OooO0O0();
            String message = ex.getMessage();
            ArrayList<String> list = new ArrayList<>();
            list.add("Caught exception");
            if (message != null) {
                list.add(message);
            }
            // With message "No value for id" the join gives "Caught exception: No value for id". A
            // null message leaves only "Caught exception".
            String errorMessage = TextUtils.join(": ", list);
            client.BsUTWEAMAI(new LoginClient.Result(request, OooOO0O.ERROR, null, errorMessage, null));
        }
    }

    @Override
    public final void OooOO0(final com.facebook.OooOOO0 error) {
        LoginMethodHandler handler = OooOo0O;
        LoginClient client = handler.R7N8DF4OVS();
        LoginClient.Request request = handler.R7N8DF4OVS().OooO0O0();
        String message;
        // A null error gives the plain message "Caught exception" with no suffix.
        if (error == null) {
            message = null;
        } else {
            message = error.getMessage();
        }
        ArrayList<String> list = new ArrayList<>();
        list.add("Caught exception");
        if (message != null) {
            list.add(message);
        }
        String errorMessage = TextUtils.join(": ", list);
        client.BsUTWEAMAI(new LoginClient.Result(request, OooOO0O.ERROR, null, errorMessage, null));
    }
}
