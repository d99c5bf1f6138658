/*
 * Progress state whose flags come from the running value and mask.
 */
package sms.app.messages.app.message.box.message.me.backup;

public final class IndeterminateProgress
extends ProgressState {
    public IndeterminateProgress(boolean running, int mask) {
        super(running, mask);
    }
}
