package sms.app.messages.app.message.box.message.me.activitycore;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activities: an AppCompat activity that lets subclasses run setup (such as
 * injection) as soon as the activity has a context, before onCreate.
 */
public abstract class ActivityHolder extends AppCompatActivity {

    public final void addComponentFactory(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** Same as {@link #addComponentFactory}: runs the listener once the context is available. */
    public final void registerComponentFactory(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }
}
