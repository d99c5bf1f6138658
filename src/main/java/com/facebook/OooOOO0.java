/*
 * Unchecked exception carrying a message and optionally a cause, so callers need not declare it.
 */
package com.facebook;

/**
 * Error of the SDK that R8 moved into this package (a failed request or login step).
 */
public class OooOOO0 extends RuntimeException {
    public OooOOO0(String message) {
        super(message);
    }

    public OooOOO0(String message, Throwable cause) {
        super(message, cause);
    }
}
