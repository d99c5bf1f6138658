/*
 * Abstract base for objects that keep a released flag and check it before use.
 */
package sms.app.messages.app.message.box.message.me.pool;

public abstract class Releasable {
    private static final boolean DEBUG = false;

    public abstract void setReleased(boolean z);

    public abstract void ensureNotReleased();
}
