/** Stand-in for Firebase In-App Messaging's rate limiter (not served here): remembers the last stored limits. */
package com.google.firebase.inappmessaging.internal;

public final class RateLimiterClient {
    private RateLimitProto.RateLimit current = new RateLimitProto.RateLimit();

    /** Keeps the stored limits as the current ones and answers them. */
    public static Object cWbN6pumKk(RateLimiterClient client, RateLimitProto.RateLimit limits) {
        client.current = limits;
        return limits;
    }

    public RateLimitProto.RateLimit getCurrent() {
        return current;
    }
}
