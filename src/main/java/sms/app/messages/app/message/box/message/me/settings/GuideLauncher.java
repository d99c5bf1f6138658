/*
 * Opens GuideActivity with an intent shaped by DialogIntentAction, using a code chosen by index.
 * Index 0 passes 13 and also records that the bubble guide was shown. Index 1 passes 14, and any
 * other index passes 24. Each branch builds a new intent and starts the activity without options.
 */
package sms.app.messages.app.message.box.message.me.settings;

import android.content.Intent;

import sms.app.messages.app.message.box.message.me.callbacks4.DialogIntentAction;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public final class GuideLauncher implements Runnable {
    public final SettingsActivity activity;
    public final int index;

    public GuideLauncher(SettingsActivity settingsActivity, int i) {
        this.index = i;
        this.activity = settingsActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        SettingsActivity activity = this.activity;
        switch (i) {
            case 0: {
                // The action mutates the intent in place before startActivity reads it, so this
                // call has to come first.
                DialogIntentAction intentAction = new DialogIntentAction(13);
                Intent intent = new Intent(activity, GuideActivity.class);
                intentAction.invoke(intent);
                activity.startActivity(intent, null);
                // Only this branch writes the preference. The other guide screens leave no record
                // of being opened.
                activity.getAppPreferences().putBoolean2("isBubbleGuideShown", true);
                return;
            }
            case 1: {
                DialogIntentAction intentAction = new DialogIntentAction(14);
                Intent intent = new Intent(activity, GuideActivity.class);
                intentAction.invoke(intent);
                activity.startActivity(intent, null);
                return;
            }
            // Any index other than 0 or 1, for example 5, ends up here.
            default: {
                DialogIntentAction intentAction = new DialogIntentAction(24);
                Intent intent = new Intent(activity, GuideActivity.class);
                intentAction.invoke(intent);
                activity.startActivity(intent, null);
                return;
            }
        }
    }
}
