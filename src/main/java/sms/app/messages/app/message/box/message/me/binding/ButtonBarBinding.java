/*
 * Holds the views of a bar with a message line and two buttons under a LinearLayout root, as typed
 * fields. It only stores views handed to its constructor, and the toolbar part is a nested
 * ToolbarBinding whose own views are reached through that object.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {

    @NonNull
    public final ToolbarBinding buttonBar;

    @NonNull
    public final AppCompatButton negativeButton;

    @NonNull
    public final AppCompatButton positiveButton;

    @NonNull
    public final MessagesTextView messageText;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameter order differs from field order, and both buttons share a type, so swapping them
     * compiles but fills the wrong field.
     */
    public ButtonBarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton positiveButton,
                            @NonNull AppCompatButton negativeButton, @NonNull ToolbarBinding buttonBar,
                            @NonNull MessagesTextView messageText) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.buttonBar = buttonBar;
        this.messageText = messageText;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
     */
    public final LinearLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
