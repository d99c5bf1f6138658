/*
 * Runs one action chosen by case id against its target; only case 26 does anything.
 */
package sms.app.messages.app.message.box.message.me.runner;

import sms.app.messages.app.message.box.message.me.viewability.AdSessionManager;

/**
 * Runnable picked by its case id; case 26 clears the pages' view state after the tree walker
 * restarts.
 */
public final class UpdateTask implements Runnable {
    private final Object target;
    private final int caseId;

    public UpdateTask(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        if (caseId == 26) {
            // The target must be an AdSessionManager; any other case id leaves this task a no-op.
            AdSessionManager.getEventSender((AdSessionManager) target).sendClearEvent();
        }
    }
}
