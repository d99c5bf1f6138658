/*
 * Saved-state provider wrapping a SavedStateHandle; whatever kind it was built with, saveState
 * returns the Bundle from the handle's own provider.
 */
package sms.app.messages.app.message.box.message.me.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

public final class SavedStateSaver implements SavedStateProvider {
    public final int kind;
    public final SavedStateHandle handle;


    public SavedStateSaver(SavedStateHandle savedStateHandle, int i) {
        this.kind = i;
        this.handle = savedStateHandle;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        SavedStateHandle savedStateHandle = this.handle;
        switch (i) {
            case 0:
                return savedStateHandle.savedStateProvider().saveState();
            // Identical to case 0, so kind has no effect on the saved Bundle.
            default:
                return savedStateHandle.savedStateProvider().saveState();
        }
    }
}
