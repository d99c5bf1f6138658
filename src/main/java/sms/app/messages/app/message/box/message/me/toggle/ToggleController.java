/*
 * Wraps one view and passes enable and disable calls to it; a disabled view does not respond to
 * clicks.
 */
package sms.app.messages.app.message.box.message.me.toggle;

import android.view.View;

/**
 * Enables or disables a control.
 */
public class ToggleController {

    private final View control;

    public ToggleController(View control) {
        this.control = control;
    }

    public void setEnabled(boolean enabled) {
        control.setEnabled(enabled);
    }
}
