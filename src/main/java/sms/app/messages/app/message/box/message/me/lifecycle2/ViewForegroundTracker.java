/*
 * Adapts ActivityTracker to subscriber pages. Each change is sent to every registered subscriber's
 * page as visibility, and an attached subscriber view with window focus counts as foreground.
 */
package sms.app.messages.app.message.box.message.me.lifecycle2;

import android.view.View;

import sms.app.messages.app.message.box.message.me.session.Subscriber;

public final class ViewForegroundTracker extends ActivityTracker {
    private static ViewForegroundTracker instance = new ViewForegroundTracker();

    public static ViewForegroundTracker getInstance() {
        return instance;
    }

    @Override
    public final void onForegroundChanged(boolean isForeground) {
        SubscriberRegistry registry = SubscriberRegistry.getInstance();
        // Notifies all subscribers, while the focus check looks only at attached ones.
        for (Subscriber s : registry.getSubscribers()) {
            s.getPage().sendVisibility(isForeground);
        }
    }

    @Override
    public final boolean hasWindowFocus() {
        SubscriberRegistry registry = SubscriberRegistry.getInstance();
        for (Subscriber s : registry.getAttachedSubscribers()) {
            View v = s.getView();
            // A subscriber without a view is skipped.
            if (v != null && v.hasWindowFocus()) {
                return true;
            }
        }
        return false;
    }
}
