/*
 * Subclass that passes a context, URL and auth type unchanged to the o000OOo constructor and adds
 * no behaviour.
 */
package com.facebook.login;

import android.content.Context;

import com.facebook.internal.o000OOo;

public final class OooO00o extends o000OOo {

    public OooO00o(
            final Context context,
            final String url,
            final String authType) {
        super(context, url, authType);
    }
}
