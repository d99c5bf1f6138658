/*
 * Listener an activity registers so injection happens when its context becomes available;
 * onContextAvailable picks one of three injection calls on InjectableActivity from the stored id.
 */
package sms.app.messages.app.message.box.message.me.factory;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sms.app.messages.app.message.box.message.me.activitysupport.InjectableActivity;

/**
 * Injects an activity once its context is available (before onCreate), the way each injectable
 * screen base registers itself. The id names the screen base that registered it (16 settings,
 * 17 default SIM, 19 swipe settings, ...); every one injects through the activity's own inject().
 */
public final class ComponentFactory2 implements OnContextAvailableListener {
    private final Object activity;
    private final int id;

    public ComponentFactory2(Object activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The activity is held as Object and cast here, so it must implement InjectableActivity or
        // this throws ClassCastException when the context arrives.
        InjectableActivity screen = (InjectableActivity) activity;
        // Notification settings (18) and scheduled messages (14) inject through their own hook.
        if (id == 18) {
            screen.injectMembers();
        } else if (id == 14) {
            screen.injectOnce();
        } else {
            screen.inject();
        }
    }
}
