/*
 * Lets the settings screen hear about seen rows. The static onViewImpression passes the view
 * straight to the subclass's onRowSeen.
 */
package sms.app.messages.app.message.box.message.me.impressions;

import android.view.View;

/**
 * Listener of the settings screen, told when one of its rows is seen.
 */
public abstract class SettingsListener {

    protected abstract void onRowSeen(View row);

    public static void onViewImpression(SettingsListener listener, View view) {
        listener.onRowSeen(view);
    }
}
