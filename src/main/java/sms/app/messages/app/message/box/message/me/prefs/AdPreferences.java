/*
 * Offers two static services. getInjector finds the component through the application object,
 * which must implement Supplier. A per-thread store keeps the latest pair of value and result,
 * keyed by thread id, in a ConcurrentHashMap, so saves and reads from different threads need no
 * extra locking.
 */
package sms.app.messages.app.message.box.message.me.prefs;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sms.app.messages.app.message.box.message.me.suppliers.Supplier;

/**
 * Access to the application's dependency component for objects the system creates outside an
 * injected activity (broadcast receivers).
 */
public final class AdPreferences {
    /**
     * This class only ever replaces entries, never removes them. Each array holds the value at
     * index 0 and the result at index 1. Either may be null, because only the non-null array
     * itself goes into the map.
     */
    private static final Map<Long, Object[]> QUERY_RESULTS = new ConcurrentHashMap<>();

    private AdPreferences() {
    }

    /** The application component; the application must own one. */
    public static Object getInjector(Context context) {
        Object application = context.getApplicationContext();
        if (application instanceof Supplier) {
            return ((Supplier) application).get();
        }
        throw new IllegalStateException("The application " + application.getClass() + " does not own a dependency component");
    }

    /** Keeps, for the thread, the value and the result it was delivered with (latest wins). */
    public static void saveQueryResult(long threadId, Object value, Object result) {
        QUERY_RESULTS.put(threadId, new Object[]{value, result});
    }

    /** The value and result last saved for the thread, or null. */
    public static Object[] getQueryResult(long threadId) {
        return QUERY_RESULTS.get(threadId);
    }
}
