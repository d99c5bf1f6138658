/*
 * Wraps a view as a bar that BarManager controls. show passes the bar's callback to the manager,
 * which calls it back to make the view VISIBLE, or to set it GONE on dismiss.
 */
package sms.app.messages.app.message.box.message.me.bottombar;

import android.view.View;

/**
 * A bar shown at the bottom of the screen for a short time.
 */
public abstract class TransientBar {

    /** The bar's link to {@link BarManager}. */
    public final BarManager.Callback callback;

    protected final View view;

    protected TransientBar(View view) {
        this.view = view;
        // The callback is created once per bar, so BarManager can match the bar by identity when
        // it shows or dismisses it.
        this.callback = new BarManager.Callback() {
            @Override
            public void show() {
                TransientBar.this.view.setVisibility(View.VISIBLE);
            }

            @Override
            public void dismiss(int event) {
                TransientBar.this.view.setVisibility(View.GONE);
                // onDismissed runs after the view is already GONE, so subclasses see the bar
                // hidden.
                onDismissed(event);
            }
        };
    }

    public void show() {
        BarManager.getInstance().show(callback);
    }

    /** Called after the bar was hidden, with the dismiss event. */
    protected void onDismissed(int event) {
    }
}
