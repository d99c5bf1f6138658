/*
 * Releasable backed by one flag: ensureNotReleased throws IllegalStateException after
 * setReleased(true), until the flag is set back to false.
 */
package sms.app.messages.app.message.box.message.me.pool;

public final class ReleasableImpl extends Releasable {
    /**
     * volatile makes a release on one thread visible to checks made on other threads.
     */
    private volatile boolean isReleased;
    
    @Override
    public final void setReleased(boolean released) {
        this.isReleased = released;
    }
    
    @Override
    public final void ensureNotReleased() {
        if (isReleased) {
            throw new IllegalStateException("Already released");
        }
    }
}
