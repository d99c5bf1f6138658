/*
 * Wraps a RelativeLayout root as a ViewBinding with no child references. getRoot returns it as a
 * View, while getRootView keeps the RelativeLayout type.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class RelativeLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The root is stored unchecked and never replaced.
     */
    public RelativeLayoutBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
