/*
 * Records application ids in a process-wide set, each at most once, under the class lock.
 */
package sms.app.messages.app.message.box.message.me.o00Oo0o;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

/**
 * App-event activation of the Facebook SDK as R8 moved it into the app: the app ids activated for
 * this process, each once.
 */
public final class DxDJysLV5r {
    public static final int HISPj7KHQ7_2 = 0;

    /**
     * Static, so entries live until the process ends; nothing here removes them.
     */
    private static final Set<String> activatedAppIds = new HashSet<>();

    private DxDJysLV5r() {
    }

    /**
     * Marks the app id active for the application's process; a null id or a repeated activation
     * changes nothing.
     */
    public static synchronized void OooO0o(Application application, String applicationId) {
        // Both arguments must be non-null; the application is only checked, not kept.
        if (application == null || applicationId == null) {
            return;
        }
        // A HashSet ignores an id that is already present, so repeat calls do nothing;
        // synchronized keeps the unsynchronized set consistent across threads.
        activatedAppIds.add(applicationId);
    }
}
