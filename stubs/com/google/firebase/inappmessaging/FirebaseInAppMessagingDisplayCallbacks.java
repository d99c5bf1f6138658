/** Stand-in for Firebase In-App Messaging (not served here): the display callbacks interface. */
package com.google.firebase.inappmessaging;

import com.google.android.gms.tasks.Task;

/**
 * Callbacks a display component calls while a message is shown.
 */
public interface FirebaseInAppMessagingDisplayCallbacks {
    /**
     * Unlike Firebase, this interface has no messageClicked or messageDismissed callbacks.
     */
    Task<Void> impressionDetected();

    Task<Void> displayErrorEncountered(String reason);
}
