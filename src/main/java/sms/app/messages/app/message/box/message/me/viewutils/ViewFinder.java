/*
 * Finds a view by id with a depth-first, pre-order walk. The root is tested first, then each child
 * subtree in child order, so the first match in that order wins. The three public entry points
 * differ only in argument order and all reach the recursive search.
 */
package sms.app.messages.app.message.box.message.me.viewutils;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookups used by the hand-written bindings: a child by id inside a root, searching the root
 * itself and then its children depth first.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static <T extends View> T findView(int id, View root) {
        return findChildViewById(root, id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View root, int id) {
        // A null child or root ends that branch with no match.
        if (root == null) {
            return null;
        }
        if (root.getId() == id) {
            return (T) root;
        }
        // A leaf view that does not match answers null without searching further.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            T found = findChildViewById(group.getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return findChildViewById(root, id);
    }
}
