/*
 * Static wrappers over View.findViewById for the view bindings. Both methods give the same result:
 * the root or a descendant with the id, or null.
 */
package sms.app.messages.app.message.box.message.me.views;

import android.view.View;

/**
 * Looks up a child view by id for the view bindings; null when the layout lacks it.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildView(int id, View rootView) {
        return rootView.findViewById(id);
    }

    /** Same as findChildView. */
    public static View findView(int id, View rootView) {
        return findChildView(id, rootView);
    }
}
