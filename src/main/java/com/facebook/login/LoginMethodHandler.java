/*
 * Base for login methods. Each holds the LoginClient passed in at construction for its whole life
 * and returns it from R7N8DF4OVS.
 */
package com.facebook.login;

/**
 * One way of logging in (token request, web dialog...), working for its login client.
 */
public abstract class LoginMethodHandler {
    private final LoginClient loginClient;

    protected LoginMethodHandler(LoginClient loginClient) {
        this.loginClient = loginClient;
    }

    /** The login client this handler works for. */
    public LoginClient R7N8DF4OVS() {
        return loginClient;
    }
}
