/*
 * Holds three values fixed at construction: a context, a URL and an auth type. The fields are
 * final and the getters return them unchanged. None of them is checked for null.
 */
package com.facebook.internal;

import android.content.Context;

/**
 * Builder of a web login dialog that R8 moved into this package: the context it shows in, the
 * dialog URL and the auth type asked for.
 */
public class o000OOo {
    private final Context context;
    private final String url;
    private final String authType;

    public o000OOo(Context context, String url, String authType) {
        this.context = context;
        this.url = url;
        this.authType = authType;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public String getAuthType() {
        return authType;
    }
}
