/** Stand-in for Firebase Performance Monitoring's URL instrumentation (not served here): hands the connection back unchanged, so no traces are recorded. */
package com.google.firebase.perf.network;

/**
 * Wraps URL connections for network tracing; this stand-in records nothing.
 */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** Returns the connection itself. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
