package com.facebook.login;

public enum OooOO0O {

    SUCCESS("success"),

    CANCEL("cancel"),

    ERROR("error");

    /**
     * The lower-case text returned by HISPj7KHQ7, e.g. ERROR gives "error".
     */
    private final String loggingValue;

    private OooOO0O(final String loggingValue) {
        this.loggingValue = loggingValue;
    }

    /** Returns the value used when logging this status. */
    public final String HISPj7KHQ7() {
        return loggingValue;
    }
}
