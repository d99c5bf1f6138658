/*
 * Plain holder for the contact screen's root view and its two search bar icons, which are passed
 * in already found; it does no lookups or checks of its own.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

/**
 * The contact screen's search bar icons: the keyboard icon and the dial pad icon.
 */
public final class ContactBinding {
    public final View root;
    public final View ivKeyboard;
    public final View ivDial;

    public ContactBinding(View root, View ivKeyboard, View ivDial) {
        this.root = root;
        this.ivKeyboard = ivKeyboard;
        this.ivDial = ivDial;
    }
}
