/*
 * Login method handler that only passes its client to the base class.
 */
package com.facebook.login;

/**
 * Login through the web dialog, working for its login client.
 */
public class OooOo extends LoginMethodHandler {
    public OooOo(LoginClient loginClient) {
        super(loginClient);
    }
}
