/*
 * Dismisses its PopupWindow on click; the isShowing check makes a click on a closed popup do
 * nothing.
 */
package sms.app.messages.app.message.box.message.me.controls;

import android.widget.PopupWindow;

/**
 * A popup of controls that closes when clicked.
 */
public class ControlPopup {

    private final PopupWindow popup;

    public ControlPopup(PopupWindow popup) {
        this.popup = popup;
    }

    public void onPopupClick() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
