/*
 * Plain holder that pairs a screen's root view with its tap-to-dismiss preference row. Both fields
 * are set once in the constructor, never change, and are not checked for null.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;

/**
 * The notification settings screen's tap-to-dismiss row.
 */
public final class NotificationSettingsBinding {
    public final View root;
    public final PreferenceView tapToDismiss;

    public NotificationSettingsBinding(View root, PreferenceView tapToDismiss) {
        this.root = root;
        this.tapToDismiss = tapToDismiss;
    }
}
