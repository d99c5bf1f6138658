/*
 * Static, process-wide event queue holding a list of JSON events for each application id. add
 * builds an event and appends it. OyIbF7L6XB lists the ids that have events waiting. cWbN6pumKk
 * empties the whole queue, and Wja3o2vx62 writes a snapshot of it into shared preferences. The
 * methods that touch the map lock on the class, so they never interleave.
 */
package com.facebook.appevents;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queue of app events that R8 moved into this package: events wait per application id, can be
 * persisted to the app's preferences, and are flushed (handed to the log, as no events server is
 * reachable here) on request.
 */
public final class OyIbF7L6XB {
    public static final int HISPj7KHQ7_2 = 0;
    private static final String TAG = "AppEventQueue";
    private static final String PREFS = "com.facebook.appevents.PersistedEvents";
    /**
     * Insertion-ordered, so ids are listed and saved in the order they first queued an event.
     */
    private static final Map<String, List<JSONObject>> queue = new LinkedHashMap<>();

    private OyIbF7L6XB() {
    }

    /** One application id with events waiting. */
    public static final class AppIdPair {
        private final String applicationId;

        AppIdPair(String applicationId) {
            this.applicationId = applicationId;
        }

        /** The application id. */
        public String Wja3o2vx62() {
            return applicationId;
        }
    }

    /** Queues one event for the application id. */
    public static synchronized void add(String applicationId, String eventName, Bundle parameters) {
        JSONObject event = new JSONObject();
        try {
            event.put("_eventName", eventName);
            // Log time is in whole seconds since the epoch.
            event.put("_logTime", System.currentTimeMillis() / 1000L);
            if (parameters != null) {
                for (String key : parameters.keySet()) {
                    // Every parameter value is stored as a string through String.valueOf, so a
                    // number 5 becomes "5" and a null value becomes "null".
                    event.put(key, String.valueOf(parameters.get(key)));
                }
            }
        } catch (JSONException e) {
            // A JSON failure drops the whole event and queues nothing.
            return;
        }
        List<JSONObject> events = queue.get(applicationId);
        // An id's list is created on its first event, so ids with no events are never keys.
        if (events == null) {
            events = new ArrayList<>();
            queue.put(applicationId, events);
        }
        events.add(event);
    }

    /** The application ids that have events waiting. */
    public static synchronized Set<AppIdPair> OyIbF7L6XB() {
        // Returns a new set each call, so later changes to the queue do not show in it.
        Set<AppIdPair> pairs = new LinkedHashSet<>();
        for (String id : queue.keySet()) {
            pairs.add(new AppIdPair(id));
        }
        return pairs;
    }

    /** Flushes every queued event for the given reason. */
    public static synchronized void cWbN6pumKk(OooOOO0 reason) {
        // Events are counted and then discarded; nothing besides the log line keeps them. Example:
        // lists of 3 and 2 events log "Flushed 5 app events (TIMER)" for reason TIMER.
        int count = 0;
        for (List<JSONObject> events : queue.values()) {
            count += events.size();
        }
        queue.clear();
        Log.d(TAG, "Flushed " + count + " app events (" + reason + ")");
    }

    /** Flushes on session change. */
    public static void HISPj7KHQ7() {
        // Not synchronized itself, but the call it makes takes the class lock.
        cWbN6pumKk(OooOOO0.SESSION_CHANGE);
    }

    /** Writes the queued events to the app's preferences so they survive a restart. */
    public static synchronized void Wja3o2vx62() {
        // With no context available, nothing is written.
        Context context = com.facebook.o000oOoO.R7N8DF4OVS();
        if (context == null) {
            return;
        }
        JSONObject saved = new JSONObject();
        try {
            for (Map.Entry<String, List<JSONObject>> entry : queue.entrySet()) {
                // Each id maps to a JSONArray of its events. The whole map is saved as one string
                // under "events", replacing any earlier save, and the queue is left as it was.
                saved.put(entry.getKey(), new JSONArray(entry.getValue()));
            }
        } catch (JSONException e) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString("events", saved.toString()).apply();
    }
}
