/*
 * Base for queued tasks that carry a JSON payload, a set of target names and a timestamp.
 */
package sms.app.messages.app.message.box.message.me.task2;

import java.util.HashSet;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.viewability.SessionEventSender;

public abstract class JsonTask extends QueueTask {
    public final HashSet targetNames;
    public final JSONObject payload;
    public final long timestamp;

    public JsonTask(SessionEventSender context, HashSet targetNames, JSONObject payload, long timestamp) {
        super(context);
        // Copied so the caller can reuse or change its set after queueing.
        this.targetNames = new HashSet(targetNames);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
