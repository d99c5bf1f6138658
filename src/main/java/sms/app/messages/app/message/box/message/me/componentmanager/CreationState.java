/*
 * Tracks the extras and saved-state handle used while a component is created; setExtras replaces
 * the extras only while no handle is set, and isEmpty reports true once both are null.
 */
package sms.app.messages.app.message.box.message.me.componentmanager;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationState {
    private CreationExtras extras;
    private SavedStateHandle handle;
    private final boolean nonComponentActivity;

    public CreationState(CreationExtras creationExtras) {
        // Fixed at construction: a null argument marks the creator as a non-component activity,
        // and later setExtras or clearExtras calls never change this flag.
        nonComponentActivity = creationExtras == null;
        extras = creationExtras;
    }

    public final void clearExtras() {
        extras = null;
    }

    public final boolean isEmpty() {
        return handle == null && extras == null;
    }

    public final void setExtras(CreationExtras creationExtras) {
        // Once a handle exists, new extras are ignored, so the handle keeps priority over anything
        // passed in later.
        if (handle != null) {
            return;
        }
        extras = creationExtras;
    }
}
