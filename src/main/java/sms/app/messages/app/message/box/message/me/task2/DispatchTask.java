/*
 * Serializes a JSON payload on the worker thread and passes the string to each registered sync
 * target whose name is in the task's set. Mode 0 always sends the payload and schedules an update.
 * Any other mode first compares the payload with the sender's stored data, skips it if unchanged,
 * otherwise stores it, and schedules an append. After delivery, the owning executor moves on.
 */
package sms.app.messages.app.message.box.message.me.task2;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.intrinsics.WebBridge;
import sms.app.messages.app.message.box.message.me.registry.SessionRegistry;
import sms.app.messages.app.message.box.message.me.adsession.SyncTarget;
import sms.app.messages.app.message.box.message.me.viewability.SessionEventSender;

public final class DispatchTask extends JsonTask {
    /**
     * 0 means update with no change check; any other value means append after a change check.
     */
    public final int mode;

    public DispatchTask(SessionEventSender context, HashSet targetNames, JSONObject payload, long timestamp, int mode) {
        super(context, targetNames, payload, timestamp);
        this.mode = mode;
    }

    @Override
    public final void onTaskFinished(String result) {
        // targetNames is the task's own copy, so changes to the caller's set after queueing do not
        // affect delivery.
        HashSet names = targetNames;
        int m = mode;
        long ts = timestamp;
        switch (m) {
            case 0: {
                SessionRegistry registry = SessionRegistry.getInstance();
                // With no registry nothing is delivered, but the executor is still released below.
                if (registry != null) {
                    for (SyncTarget target : registry.getSubscribers()) {
                        if (names.contains(target.getTargetName())) {
                            target.getRepository().scheduleUpdate(result, ts);
                        }
                    }
                }
                // Runs on every path; without it the executor's current task is never cleared and
                // the queue stalls.
                super.onTaskFinished(result);
                return;
            }
            default:
                // A null or empty result means the payload was unchanged, so sending the same JSON
                // twice appends only once.
                if (!TextUtils.isEmpty(result)) {
                    SessionRegistry registry = SessionRegistry.getInstance();
                    if (registry != null) {
                        for (SyncTarget target : registry.getSubscribers()) {
                            if (names.contains(target.getTargetName())) {
                                target.getRepository().scheduleAppend(result, ts);
                            }
                        }
                    }
                }
                super.onTaskFinished(result);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        SessionEventSender sender = context;
        JSONObject json = payload;
        int m = mode;
        switch (m) {
            case 0:
                switch (m) {
                    case 0:
                        // Mode 0 neither compares with nor replaces the stored session data.
                        return json.toString();
                    default:
                        // Nothing to send when the data has not changed.
                        if (WebBridge.isUnchanged(json, sender.getSessionData())) return null;
                        // Stored before returning, so the next dispatch is compared against this
                        // payload.
                        sender.setSessionData(json);
                        return json.toString();
                }
            default:
                switch (m) {
                    case 0:
                        return json.toString();
                    default:
                        if (WebBridge.isUnchanged(json, sender.getSessionData())) return null;
                        sender.setSessionData(json);
                        return json.toString();
                }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // The result is the string from doInBackground, or null when the payload was unchanged.
        switch (mode) {
            case 0:
                onTaskFinished((String) obj);
                return;
            default:
                onTaskFinished((String) obj);
                return;
        }
    }
}
