/*
 * Holds three image views, left, centre and right, inside a RelativeLayout root, and exposes that
 * root through two getters.
 */
package sms.app.messages.app.message.box.message.me.bindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.base.ViewBinding;

public final class ThreeImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageCenter;
    public final AppCompatImageView imageRight;

    /**
     * All three image parameters share one type, so swapping two of them still compiles. Callers
     * must pass them in left, centre, right order.
     */
    public ThreeImageBinding(RelativeLayout rootView, AppCompatImageView imageLeft, AppCompatImageView imageCenter,
                             AppCompatImageView imageRight) {
        this.rootView = rootView;
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
    }

    public final RelativeLayout getRootView() {
        return this.rootView;
    }

    /**
     * Returns the same instance as getRootView, typed as View for the ViewBinding contract.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
