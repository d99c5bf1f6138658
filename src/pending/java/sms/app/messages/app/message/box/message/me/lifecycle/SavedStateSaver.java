package sms.app.messages.app.message.box.message.me.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import sms.app.messages.app.message.box.message.me.PreBannerRunnable;

/**
 * Holds a handle and produces its bundle on demand.
 */
public final class SavedStateSaver implements PreBannerRunnable {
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
        // Both branches make the same call, so any kind gives the same bundle.
        switch (i) {
            case 0:
                return SavedStateHandle.HISPj7KHQ7(savedStateHandle);
            default:
                return SavedStateHandle.HISPj7KHQ7(savedStateHandle);
        }
    }
}
