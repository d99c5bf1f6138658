/** Stand-in for Firebase In-App Messaging (not served here): the display component interface. */
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

/**
 * Shows an in-app message and reports back through the callbacks.
 */
public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks callbacks);
}
