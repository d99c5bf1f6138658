/*
 * Counts distinct views: track adds a view to a weakly held set and raises the counter only when
 * the add is new. Both track and getImpressions lock the tracker itself, so they share one
 * monitor.
 */
package sms.app.messages.app.message.box.message.me.impressions;

import android.view.View;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Counts each view once when it is first seen.
 */
public class ImpressionTracker {

    /**
     * The keys are weak, so a view dropped from the set is counted again if it is tracked later;
     * the counter is never lowered.
     */
    private final Set<View> seen = Collections.newSetFromMap(new WeakHashMap<>());
    private int impressions;

    public static void track(ImpressionTracker tracker, View view) {
        synchronized (tracker) {
            if (tracker.seen.add(view)) {
                tracker.impressions++;
            }
        }
    }

    public synchronized int getImpressions() {
        return impressions;
    }
}
