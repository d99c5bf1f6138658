/*
 * Keeps one session that records when the app last came to the foreground and sends that time to
 * attached subscribers' pages. init registers an ActivityTracker with the Application, makes this
 * session its listener and copies the tracker's first reading. Later changes arrive through
 * onForegroundChanged. Only a background-to-foreground edge updates the time.
 */
package sms.app.messages.app.message.box.message.me.lifecycle2;

import android.app.Application;
import android.content.Context;

import java.util.Date;

import sms.app.messages.app.message.box.message.me.library.SubscriptionConfig;
import sms.app.messages.app.message.box.message.me.session.Subscriber;

public final class ForegroundSession implements ForegroundListener {
    private static ForegroundSession instance;
    private ActivityTracker tracker;
    private boolean foreground;
    private boolean initialized;
    private Date lastActive;
    public SubscriptionConfig config;

    static {
        // The instance is built eagerly, so getInstance returns it at once; the tracker is
        // registered only in init.
        ActivityTracker tracker = new ActivityTracker();
        ForegroundSession session = new ForegroundSession();
        session.config = new SubscriptionConfig(22);
        session.tracker = tracker;
        instance = session;
    }

    public static ForegroundSession getInstance() {
        return instance;
    }

    public final void init(Context context) {
        // Stops a second init from registering the callbacks again.
        if (!this.initialized) {
            ActivityTracker tracker = this.tracker;
            tracker.getClass();
            // Any other context skips registration, so only the one reading from checkForeground
            // sets the state.
            if (context instanceof Application) {
                ((Application) context).registerActivityLifecycleCallbacks(tracker);
            }
            this.tracker.setListener(this);
            this.tracker.checkForeground();
            // Copied directly, because checkForeground reports only to the tracker's own hook and
            // not to this listener.
            this.foreground = this.tracker.isForeground;
            this.initialized = true;
        }
    }

    @Override
    public final void onForegroundChanged(boolean isForeground) {
        if (!this.foreground && isForeground) {
            Date date;
            switch (config.id) {
                case 21:
                    date = new Date();
                    break;
                default:
                    date = new Date();
                    break;
            }
            Date last = this.lastActive;
            // Only a strictly later time replaces the stored one, so a clock that moved back keeps
            // the older value.
            if (last == null || date.after(last)) {
                this.lastActive = date;
                if (this.initialized) {
                    SubscriberRegistry registry = SubscriberRegistry.getInstance();
                    for (Subscriber sub : registry.getAttachedSubscribers()) {
                        // Each page gets its own copy from getLastActive, so no page can change
                        // the stored Date.
                        sub.getPage().sendLastActive(getLastActive());
                    }
                }
            }
        }
        // Updated on every call, so the next edge is judged against the latest state.
        this.foreground = isForeground;
    }

    public final Date getLastActive() {
        Date last = this.lastActive;
        // Returns a copy, or null before the first foreground edge.
        return last != null ? (Date) last.clone() : null;
    }
}
