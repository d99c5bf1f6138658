package sms.app.messages.app.message.box.message.me.registry;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A view declared as a friendly obstruction of a tracked view, held weakly.
 */
public final class ObstructionInfo {
    private final WeakReference<View> viewRef;

    public ObstructionInfo(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final WeakReference<View> getViewRef() {
        return viewRef;
    }
}
