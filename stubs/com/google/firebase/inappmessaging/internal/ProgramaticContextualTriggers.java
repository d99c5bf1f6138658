/** Stand-in for Firebase In-App Messaging's programmatic triggers (not served here): passes each trigger to its listener. */
package com.google.firebase.inappmessaging.internal;

public final class ProgramaticContextualTriggers {
    private Listener listener;

    /** Told about each trigger. */
    public interface Listener {
        void onEventTrigger(String trigger);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void triggerEvent(String trigger) {
        if (listener != null) {
            listener.onEventTrigger(trigger);
        }
    }
}
