/** Stand-in for the Mintegral ads SDK (not served here): a report key. */
package com.mbridge.msdk.foundation.same.report;

/**
 * Key of one report of the Mintegral SDK, built through its builder.
 */
public final class k {
    private final String key;

    private k(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /** Builder of a report key. */
    public static final class a {
        private final String key;

        public a(String key) {
            this.key = key;
        }

        public k a() {
            return new k(key);
        }
    }
}
