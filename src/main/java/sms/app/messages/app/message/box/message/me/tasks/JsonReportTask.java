/*
 * Background task that serializes a JSONObject payload and delivers the string, with the task's
 * timestamp, to registered listeners whose key is in the task's key set. Then it signals the
 * serial executor to run the next task. Mode 0 always serializes the payload and calls
 * notifyPrimary. Any other mode first calls host.update and serializes only when
 * JsonSupport.hasAllKeys returns false for the host's keys; otherwise the result is null.
 * Listeners then get notifySecondary only for a non-empty string.
 */
package sms.app.messages.app.message.box.message.me.tasks;

import android.text.TextUtils;

import java.util.Collection;
import java.util.HashSet;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.registry.ListenerRegistry;
import sms.app.messages.app.message.box.message.me.listeners.ListenerEntry;
import sms.app.messages.app.message.box.message.me.taskhost.TaskHost;
import sms.app.messages.app.message.box.message.me.json.JsonSupport;

public final class JsonReportTask extends JsonTaskBase {
    /**
     * Chooses both the work in doInBackground and the listener callback: 0 means primary, any
     * other value means secondary.
     */
    public final int mode;

    public JsonReportTask(TaskHost taskHost, HashSet hashSet, JSONObject jSONObject, long j, int i) {
        super(taskHost, hashSet, jSONObject, j);
        this.mode = i;
    }

    @Override
    public final void notifyListeners(String str) {
        // keys is the copy made in JsonTaskBase, so later changes to the caller's set do not
        // affect which listeners match.
        HashSet hashSet = this.keys;
        int i = this.mode;
        long j = this.timestamp;
        switch (i) {
            case 0:
                // getInstance may return null; then no listener is told, but the executor is still
                // released below.
                ListenerRegistry listenerRegistry = ListenerRegistry.getInstance();
                if (listenerRegistry != null) {
                    // Every matching entry gets the same string and timestamp; entries whose key
                    // is not in the set are skipped.
                    for (ListenerEntry listenerEntry : (Collection<ListenerEntry>) listenerRegistry.getListeners()) {
                        if (hashSet.contains(listenerEntry.getKey())) {
                            listenerEntry.getListener().notifyPrimary(str, j);
                        }
                    }
                }
                // Must run on every path, because it clears the executor's current task and starts
                // the next one; skipping it would stall the queue.
                super.notifyListeners(str);
                return;
            default:
                // A null result from doInBackground, or an empty string, notifies nobody, but the
                // queue still advances below.
                if (!TextUtils.isEmpty(str)) {
                    ListenerRegistry listenerRegistry2 = ListenerRegistry.getInstance();
                    if (listenerRegistry2 != null) {
                        for (ListenerEntry listenerEntry2 : (Collection<ListenerEntry>) listenerRegistry2.getListeners()) {
                            if (hashSet.contains(listenerEntry2.getKey())) {
                                listenerEntry2.getListener().notifySecondary(str, j);
                            }
                        }
                    }
                }
                super.notifyListeners(str);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Stays null when a non-zero mode finds hasAllKeys true, which later suppresses the
        // secondary notification.
        String str = null;
        TaskHost taskHost = this.host;
        JSONObject jSONObject = this.payload;
        int i = this.mode;
        // Both outer branches are identical, so only the inner switch decides. Example: mode 0
        // returns payload.toString(); mode 1 with hasAllKeys false calls host.update(payload) and
        // then serializes it, so the string is taken after update has run.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        str = jSONObject.toString();
                        break;
                    default:
                        // Runs on the AsyncTask worker thread, so host.update executes off the
                        // main thread.
                        if (!JsonSupport.hasAllKeys(jSONObject, taskHost.getKeys())) {
                            taskHost.update(jSONObject);
                            str = jSONObject.toString();
                            break;
                        }
                        break;
                }
                return str;
            default:
                switch (i) {
                    case 0:
                        str = jSONObject.toString();
                        break;
                    default:
                        if (!JsonSupport.hasAllKeys(jSONObject, taskHost.getKeys())) {
                            taskHost.update(jSONObject);
                            str = jSONObject.toString();
                            break;
                        }
                        break;
                }
                return str;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // AsyncTask calls this on the main thread with the value doInBackground returned.
        String str = (String) obj;
        // Both modes do the same thing here; the primary or secondary split happens inside
        // notifyListeners.
        switch (this.mode) {
            case 0:
                notifyListeners(str);
                return;
            default:
                notifyListeners(str);
                return;
        }
    }
}
