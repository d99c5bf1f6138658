/*
 * Queued task that clears the sender's stored session data, so the next non-zero-mode dispatch has
 * nothing to compare against.
 */
package sms.app.messages.app.message.box.message.me.task2;

import sms.app.messages.app.message.box.message.me.viewability.SessionEventSender;

public final class ClearTask extends QueueTask {

    @Override
    public final Object doInBackground(Object[] params) {
        context.setSessionData(null);
        return null;
    }

    public ClearTask(SessionEventSender context) {
        super(context);
    }
}
