/*
 * Each direct child's subtree is searched in index order and the first view with the id wins, so a
 * match nested in an earlier child hides one in a later child. A root that is not a ViewGroup
 * gives null.
 */
package sms.app.messages.app.message.box.message.me.viewlookup;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for view bindings: finds a view by id among the children of the root only, so a
 * nested layout with the same id is not mistaken for it.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The child view with the id, searched in each direct child's subtree, or null. */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // findViewById returns the child itself when its own id matches, before looking at its
            // descendants.
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Same lookup as {@link #findChildViewById}. */
    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
