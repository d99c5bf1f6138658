/*
 * Holds the latest selection in a LiveData that starts as an empty list, so observers get a value
 * before any change arrives.
 */
package sms.app.messages.app.message.box.message.me.selection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a copy of the latest selection and publishes it (main thread) to observers of
 * {@link #getSelection()}, so toolbars can show the selected count.
 */
public final class SelectionChangesImpl implements SelectionChanges {
    private final MutableLiveData<List<?>> selection = new MutableLiveData<>(new ArrayList<>());

    @Override
    public void onSelectionChanged(List<?> current) {
        // A copy is stored so later edits to the caller's list can't alter the published one, and
        // null publishes an empty list. LiveData.setValue must run on the main thread.
        this.selection.setValue(current == null ? new ArrayList<>() : new ArrayList<>(current));
    }

    public LiveData<List<?>> getSelection() {
        return this.selection;
    }
}
