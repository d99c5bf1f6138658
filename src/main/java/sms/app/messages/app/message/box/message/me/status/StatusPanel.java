/*
 * Shows or hides a view by switching its visibility, and reads that visibility back.
 */
package sms.app.messages.app.message.box.message.me.status;

import android.view.View;

/**
 * A status panel that can be shown or hidden.
 */
public class StatusPanel {

    private final View view;

    public StatusPanel(View view) {
        this.view = view;
    }

    public void setShown(boolean shown) {
        // GONE rather than INVISIBLE, so a hidden panel also gives up its space in the layout.
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public boolean isShown() {
        // True only for VISIBLE. A view set INVISIBLE elsewhere also counts as not shown.
        return view.getVisibility() == View.VISIBLE;
    }
}
