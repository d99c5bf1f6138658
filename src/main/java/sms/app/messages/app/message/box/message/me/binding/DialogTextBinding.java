/*
 * Exposes a card-rooted text dialog through its positive and negative text views. The constructor
 * also receives button and message layouts and the title and message texts, but keeps only the
 * root and those two texts.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class DialogTextBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    public final MessagesTextView negativeText;

    public final MessagesTextView positiveText;

    /**
     * Callers must still pass every child view by position, with positiveText as the sixth
     * argument and negativeText as the seventh.
     */
    public DialogTextBinding(@NonNull CardView rootView, LinearLayout buttonLayout,
                             LinearLayout messageLayout, MessagesTextView titleText,
                             MessagesTextView messageText, MessagesTextView positiveText,
                             MessagesTextView negativeText) {
        this.rootView = rootView;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    @NonNull
    public CardView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
