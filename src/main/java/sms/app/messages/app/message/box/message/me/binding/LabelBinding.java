/*
 * Keeps a linear-layout root and its single text label, both fixed by the constructor; getRootView
 * and getRoot return the same root, the first typed as LinearLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class LabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public final MessagesTextView label;

    public LabelBinding(@NonNull LinearLayout rootView, MessagesTextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
