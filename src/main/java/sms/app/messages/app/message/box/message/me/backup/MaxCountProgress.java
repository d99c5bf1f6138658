/*
 * Running, determinate progress that carries a count against a maximum.
 */
package sms.app.messages.app.message.box.message.me.backup;

public final class MaxCountProgress
extends ProgressState {
    private final int max;
    private final int count;

    /**
     * Arguments are ordered max first, then count; the state is always running and never
     * indeterminate.
     */
    public MaxCountProgress(int max, int count) {
        super(true, false);
        this.max = max;
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getMax() {
        return this.max;
    }
}
