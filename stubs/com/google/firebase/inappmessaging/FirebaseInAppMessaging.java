/** Stand-in for Firebase In-App Messaging (not served here): no campaigns exist, so no message is ever shown. */
package com.google.firebase.inappmessaging;

import java.util.ArrayList;
import java.util.List;

/**
 * In-app messaging client: keeps the suppression flag, the display component and the events that
 * were triggered; with no campaigns, a trigger never leads to a display.
 */
public class FirebaseInAppMessaging {

    private static FirebaseInAppMessaging instance;

    private boolean messagesSuppressed;
    private boolean automaticDataCollectionEnabled = true;
    private FirebaseInAppMessagingDisplay displayComponent;
    private final List<String> triggeredEvents = new ArrayList<>();

    protected FirebaseInAppMessaging() {
    }

    public static synchronized FirebaseInAppMessaging getInstance() {
        // Unlike Firebase, this needs no initialised FirebaseApp before the first call.
        if (instance == null) {
            instance = new FirebaseInAppMessaging();
        }
        return instance;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
        this.messagesSuppressed = Boolean.TRUE.equals(suppressed);
    }

    public boolean areMessagesSuppressed() {
        return messagesSuppressed;
    }

    public void setAutomaticDataCollectionEnabled(boolean enabled) {
        // The setting is kept only in memory here, while Firebase persists it across app restarts.
        this.automaticDataCollectionEnabled = enabled;
    }

    public boolean isAutomaticDataCollectionEnabled() {
        return automaticDataCollectionEnabled;
    }

    public void setMessageDisplayComponent(FirebaseInAppMessagingDisplay display) {
        this.displayComponent = display;
    }

    public void clearDisplayListener() {
        this.displayComponent = null;
    }

    public void triggerEvent(String eventName) {
        synchronized (triggeredEvents) {
            triggeredEvents.add(eventName);
        }
    }

    public List<String> getTriggeredEvents() {
        synchronized (triggeredEvents) {
            return new ArrayList<>(triggeredEvents);
        }
    }
}
