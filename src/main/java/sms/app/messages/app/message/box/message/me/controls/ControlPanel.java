/*
 * Wraps one view and flips its visibility on each click.
 */
package sms.app.messages.app.message.box.message.me.controls;

import android.view.View;

/**
 * A panel of controls that a click shows or hides.
 */
public class ControlPanel {

    private final View panel;

    public ControlPanel(View panel) {
        this.panel = panel;
    }

    public View getPanel() {
        return panel;
    }

    /** Shows the panel when hidden and hides it when shown. */
    public static void onPanelClick(ControlPanel controlPanel) {
        View view = controlPanel.panel;
        // Anything other than VISIBLE, INVISIBLE included, becomes VISIBLE. Hiding uses GONE,
        // which also frees the panel's layout space.
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
