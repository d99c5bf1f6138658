/*
 * Wraps one PopupMenu. The static click handler shows it on every call and never hides it.
 */
package sms.app.messages.app.message.box.message.me.controls;

import android.widget.PopupMenu;

/**
 * A menu of controls opened by a click on its anchor.
 */
public class ControlMenu {

    private final PopupMenu menu;

    public ControlMenu(PopupMenu menu) {
        this.menu = menu;
    }

    public static void onMenuClick(ControlMenu controlMenu) {
        controlMenu.menu.show();
    }
}
