/*
 * Records one friendly obstruction. The view is held weakly so this record never keeps it alive.
 * Its class name is read once at construction, so it stays available after the view is collected;
 * ObstructionFlusher drops entries whose reference has cleared.
 */
package sms.app.messages.app.message.box.message.me.registry;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A view declared as a friendly obstruction of a tracked view, held weakly, with its class name,
 * purpose and reason as the page is told them.
 */
public final class ObstructionInfo {
    private final WeakReference<View> viewRef;
    private final String friendlyClass;
    private final String purpose;
    private final String reason;

    public ObstructionInfo(View view, String purpose, String reason) {
        this.viewRef = new WeakReference<>(view);
        // view must be non-null, since getClass would throw. getCanonicalName returns null for
        // anonymous and local classes.
        this.friendlyClass = view.getClass().getCanonicalName();
        this.purpose = purpose;
        this.reason = reason;
    }

    public final WeakReference<View> getViewRef() {
        return viewRef;
    }

    public final String getFriendlyClass() {
        return friendlyClass;
    }

    public final String getPurpose() {
        return purpose;
    }

    public final String getReason() {
        return reason;
    }
}
