/*
 * Binds a constraint-layout root for a layout containing a button and a Lottie animation view. The
 * constructor takes both children but keeps only the root, so this object exposes the root alone.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class LottieButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public LottieButtonBinding(@NonNull ConstraintLayout rootView, AppCompatButton bookmarkButton,
                               LottieAnimationView bookmarkLayout) {
        this.rootView = rootView;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
