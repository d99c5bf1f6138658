package sms.app.messages.app.message.box.message.me.o0o00O00;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookup for view bindings: finds a view by id among the children of the root only.
 */
public final class o000OOo {
    private o000OOo() {
    }

    /** The child view with the id, searched in each direct child's subtree, or null. */
    public static View Oooo0oO(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
