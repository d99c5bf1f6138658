package sms.app.messages.app.message.box.message.me.holder;

// Immutable holder for a single int value.
public final class IntBox {
    /**
     * Set once in the constructor and never reassigned, so the box can be shared freely.
     */
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
