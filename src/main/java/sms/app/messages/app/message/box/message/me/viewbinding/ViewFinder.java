/*
 * Calls findViewById on each direct child of the root in index order and returns the first hit, so
 * the root's own id is never matched. A root that is not a ViewGroup gives null.
 */
package sms.app.messages.app.message.box.message.me.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Looks up a view by id below a binding's root, for bindings that check required views.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Returns the first view with [id] among the descendants of [root] (not [root] itself), or
     * null when there is none.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                // The cast is unchecked, so a match of another view class fails only where the
                // caller uses it as T.
                return (T) found;
            }
        }
        return null;
    }
}
