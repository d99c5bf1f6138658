/*
 * Treats a single MessagesTextView as the whole bound layout. The text view itself is the root, so
 * callers change its text through getRootView and attach it through getRoot.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
    @NonNull
    private final MessagesTextView rootView;

    /**
     * No child lookups are needed because the root is the only view this binding knows.
     */
    public TextViewBinding(MessagesTextView rootView) {
        this.rootView = rootView;
    }

    public MessagesTextView getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
