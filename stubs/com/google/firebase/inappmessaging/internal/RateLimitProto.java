/** Stand-in for Firebase In-App Messaging's rate limit messages (not served here). */
package com.google.firebase.inappmessaging.internal;

import java.util.HashMap;
import java.util.Map;

public final class RateLimitProto {

    private RateLimitProto() {
    }

    /** Counters per limiter key. */
    public static final class RateLimit {
        public final Map<String, Long> counters = new HashMap<>();
    }
}
