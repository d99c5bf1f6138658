/** Stand-in for Firebase In-App Messaging's metrics logger (not served here): the engagement logger contract. */
package com.google.firebase.inappmessaging.internal;

public final class MetricsLoggerClient {

    private MetricsLoggerClient() {
    }

    /** Sends one encoded engagement event. */
    public interface EngagementMetricsLoggerInterface {
        void logEvent(byte[] event);
    }
}
