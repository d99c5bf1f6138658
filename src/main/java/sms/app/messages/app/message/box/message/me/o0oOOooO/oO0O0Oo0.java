/*
 * Holds one static int constant equal to zero and cannot be instantiated.
 */
package sms.app.messages.app.message.box.message.me.o0oOOooO;

/**
 * Holder of the scope flags read before a scope is built; reading the field loads this class.
 */
public final class oO0O0Oo0 {
    /** No flags. */
    public static final int HISPj7KHQ7 = 0;

    private oO0O0Oo0() {
    }
}
