/*
 * Provides a single marker instance. The private constructor and static INSTANCE mean an identity
 * check (==) against getInstance is enough to recognise it.
 */
package sms.app.messages.app.message.box.message.me.state;

/**
 * Marker object meaning "no value"; compared by identity.
 */
public final class Sentinel {

    private static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }

    public static Sentinel getInstance() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        // Gives the marker a readable form in logs and debug output.
        return "NO_VALUE";
    }
}
