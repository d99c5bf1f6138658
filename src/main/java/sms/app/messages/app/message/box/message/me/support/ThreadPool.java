/*
 * A Runnable that picks its action from a case id fixed at construction. Case 1 performs one
 * update on the AdSessionManager instance. Any other id takes the scheduling branch, which posts
 * an immediate update and a delayed one on the shared update handler.
 */
package sms.app.messages.app.message.box.message.me.support;

import android.os.Handler;

import sms.app.messages.app.message.box.message.me.viewability.AdSessionManager;

/**
 * The tree walker's runnables: case 1 walks the view tree once; case 2 posts a walk and runs
 * itself again 200 ms later, as long as updates are scheduled.
 */
public final class ThreadPool implements Runnable {
    private final int caseId;

    public ThreadPool(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 1:
                AdSessionManager.performUpdate(AdSessionManager.getInstance());
                return;
            // Every id other than 1 lands here, not only 2.
            default:
                Handler handler = AdSessionManager.getUpdateHandler();
                // With no handler nothing is posted, which ends the repeating cycle.
                if (handler != null) {
                    handler.post(AdSessionManager.getUpdateRunnable());
                    // Posting the delayed runnable 200 ms later is what keeps the cycle going
                    // while a handler is set.
                    handler.postDelayed(AdSessionManager.getDelayedUpdateRunnable(), 200L);
                }
                return;
        }
    }
}
