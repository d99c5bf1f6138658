/*
 * Immutable pair of flags, running and indeterminate, fixed at construction. Subclasses add no
 * behaviour beyond which constructor they call, except MaxCountProgress, which adds a count and a
 * maximum.
 */
package sms.app.messages.app.message.box.message.me.backup;

public abstract class ProgressState {
    private final boolean indeterminate;
    private final boolean running;

    // Bit 1 of mask forces running to false, bit 2 marks the state indeterminate.
    public ProgressState(boolean running, int mask) {
        this((mask & 1) != 0 ? false : running, (mask & 2) != 0);
    }

    public ProgressState(boolean running, boolean indeterminate) {
        this.running = running;
        this.indeterminate = indeterminate;
    }

    public final boolean isIndeterminate() {
        return this.indeterminate;
    }

    public final boolean isRunning() {
        return this.running;
    }
}
