/*
 * element is untyped and stays null after the no-argument constructor; readers cast it to whatever
 * the writer stored.
 */
package sms.app.messages.app.message.box.message.me.ads;

/**
 * A mutable value shared between a screen and the click listeners it creates, read when the
 * click happens.
 */
public final class AdLoadState {
    public Object element;

    public AdLoadState() {
    }

    public AdLoadState(Object element) {
        this.element = element;
    }
}
