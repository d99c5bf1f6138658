/*
 * Wraps a single relative-layout root with no child references; getRootView gives it typed as
 * RelativeLayout, and getRoot gives the same object as a View for the ViewBinding interface.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class EmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    public EmptyLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
