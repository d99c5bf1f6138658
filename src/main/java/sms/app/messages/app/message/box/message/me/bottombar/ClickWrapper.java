/*
 * Adds no behaviour of its own: it is a TransientBar over the given view that shows and hides
 * through BarManager.
 */
package sms.app.messages.app.message.box.message.me.bottombar;

import android.view.View;

/**
 * A transient bar with one action button; a click runs the action and dismisses the bar.
 */
public class ClickWrapper extends TransientBar {

    public ClickWrapper(View view) {
        super(view);
    }
}
