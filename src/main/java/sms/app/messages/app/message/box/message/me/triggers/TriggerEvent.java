/*
 * Records trigger names under the object's monitor in the order they arrive, keeping duplicates.
 */
package sms.app.messages.app.message.box.message.me.triggers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import sms.app.messages.app.message.box.message.me.flow.TriggerEmitter;

/**
 * Collects the triggers that fired, in order.
 */
public class TriggerEvent implements TriggerEmitter {

    private final List<String> triggers = new ArrayList<>();

    @Override
    public synchronized void emit(String trigger) {
        triggers.add(trigger);
    }

    public synchronized List<String> getTriggers() {
        // Returns a read-only snapshot copy, so later emits do not change a list already handed
        // out.
        return Collections.unmodifiableList(new ArrayList<>(triggers));
    }
}
