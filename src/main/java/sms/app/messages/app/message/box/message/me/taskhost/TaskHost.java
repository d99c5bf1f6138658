package sms.app.messages.app.message.box.message.me.taskhost;

import java.util.Set;

import org.json.JSONObject;

/**
 * Owner of the last reported state that queued report tasks compare against and replace.
 */
public interface TaskHost {
    /** The keys the current state holds. */
    Set<String> getKeys();

    /** Replaces the current state; null clears it. */
    void update(JSONObject state);
}
