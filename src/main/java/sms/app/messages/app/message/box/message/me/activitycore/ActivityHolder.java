/*
 * Gives the app's activities three equal ways to add a context-available listener, plus two empty
 * hooks that subclasses override for member injection.
 */
package sms.app.messages.app.message.box.message.me.activitycore;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activities: an AppCompat activity that lets subclasses run setup (such as
 * injection) as soon as the activity has a context, before onCreate.
 */
public abstract class ActivityHolder extends AppCompatActivity {

    /**
     * addOnContextAvailableListener runs the listener inside super.onCreate, when the context
     * becomes available, and a listener added after that point runs at once. Adding it from a
     * constructor is what makes it run before onCreate's own code.
     */
    public final void addComponentFactory(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** Same as {@link #addComponentFactory}: runs the listener once the context is available. */
    public final void registerComponentFactory(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** Same as {@link #addComponentFactory}: runs the listener once the context is available. */
    public final void addContextAvailableListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /**
     * Member injection of screens that inject through their own screen component (notification
     * settings). Called once the context is available; the other screens inject in their inject().
     */
    public void injectMembers() {
    }

    /** Same hook as {@link #injectMembers} for the scheduled messages screen. */
    public void injectOnce() {
    }
}
