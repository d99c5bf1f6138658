/*
 * Holds a single WallClockSupplier, created at class load, and returns it from getInstance.
 */
package sms.app.messages.app.message.box.message.me.clock;

public abstract class WallClockProvider {

    private static final WallClockSupplier INSTANCE = new WallClockSupplier();

    public static WallClockSupplier getInstance() {
        return INSTANCE;
    }
}
