/*
 * Carries a page position and a target object into a Runnable that is posted for later. When kind
 * is 6, run treats the target as a PayWallActivity, stores the position and restarts its
 * auto-scroll timer; every other kind does nothing.
 */
package sms.app.messages.app.message.box.message.me.ui;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

/** Runnable posted with a page position; the kind picks what it does with it. */
public final class PositionTask implements Runnable {
    private final int position;
    private final int kind;
    private final Object target;

    public PositionTask(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                // The paywall slider reached a new page: remember it and restart the auto-scroll.
                PayWallActivity activity = (PayWallActivity) target;
                activity.setCurrentPage(position);
                // Removing the pending auto-scroll first leaves only one callback queued, so each
                // new page gets a full 3000 ms before the next automatic scroll.
                PayWallActivity.getHandler(activity).removeCallbacks(PayWallActivity.getAutoScrollRunnable(activity));
                PayWallActivity.getHandler(activity).postDelayed(PayWallActivity.getAutoScrollRunnable(activity), 3000L);
                break;
            default:
                break;
        }
    }
}
