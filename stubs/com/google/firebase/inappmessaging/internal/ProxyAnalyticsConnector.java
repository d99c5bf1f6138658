/** Stand-in for Firebase In-App Messaging's analytics connector proxy (not served here): holds the connector once it is available. */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inject.Provider;

public final class ProxyAnalyticsConnector {
    private volatile Object connector;

    /** Takes the connector from the provider once the deferred dependency arrives. */
    public static void HISPj7KHQ7(ProxyAnalyticsConnector proxy, Provider provider) {
        proxy.connector = provider.get();
    }

    public Object getConnector() {
        return connector;
    }
}
