/*
 * Base for payload tasks: it keeps a copy of the key set, the JSONObject to process and a
 * timestamp that is later passed to listeners.
 */
package sms.app.messages.app.message.box.message.me.tasks;

import java.util.HashSet;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.taskhost.TaskHost;

public abstract class JsonTaskBase extends ExecutorTask {
    public final HashSet keys;
    public final JSONObject payload;
    public final long timestamp;

    public JsonTaskBase(TaskHost taskHost, HashSet hashSet, JSONObject jSONObject, long j) {
        super(taskHost);
        // Copying fixes the task's keys at construction; a null set throws NullPointerException
        // here.
        this.keys = new HashSet(hashSet);
        this.payload = jSONObject;
        this.timestamp = j;
    }
}
