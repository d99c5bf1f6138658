/*
 * Queues viewability results on a SerialExecutor, one task per call, and each task receives this
 * sender. Session updates and tree results both go out as DispatchTask, differing only in the
 * final argument, 0 or 1; clearing goes out as ClearTask. The sender also holds a session JSON
 * that is read and replaced through getSessionData and setSessionData.
 */
package sms.app.messages.app.message.box.message.me.viewability;

import java.util.HashSet;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.task2.ClearTask;
import sms.app.messages.app.message.box.message.me.task2.DispatchTask;
import sms.app.messages.app.message.box.message.me.task2.SerialExecutor;

public final class SessionEventSender {
    /**
     * Written only through setSessionData and null until then.
     */
    private JSONObject sessionData;
    private final SerialExecutor executor;

    public SessionEventSender(SerialExecutor serialExecutor) {
        this.executor = serialExecutor;
    }

    public final JSONObject getSessionData() {
        return this.sessionData;
    }

    public final void sendClearEvent() {
        this.executor.execute(new ClearTask(this));
    }

    public final void sendSessionEnd(JSONObject jSONObject, HashSet hashSet, long j) {
        this.executor.execute(new DispatchTask(this, hashSet, jSONObject, j, 1));
    }

    public final void sendSessionUpdate(JSONObject jSONObject, HashSet hashSet, long j) {
        this.executor.execute(new DispatchTask(this, hashSet, jSONObject, j, 0));
    }

    public final void setSessionData(JSONObject jSONObject) {
        this.sessionData = jSONObject;
    }
}
