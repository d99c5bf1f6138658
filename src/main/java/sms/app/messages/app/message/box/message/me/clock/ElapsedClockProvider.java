/*
 * Holds a single ElapsedClockSupplier, created at class load, and returns that same instance from
 * every getInstance call.
 */
package sms.app.messages.app.message.box.message.me.clock;

public abstract class ElapsedClockProvider {

    private static final ElapsedClockSupplier INSTANCE = new ElapsedClockSupplier();

    public static ElapsedClockSupplier getInstance() {
        return INSTANCE;
    }
}
