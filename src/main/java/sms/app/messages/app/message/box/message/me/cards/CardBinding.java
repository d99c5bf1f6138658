/*
 * Wraps a CardView root for the ViewBinding interface. The constructor keeps only the root, so no
 * child view is reachable through this binding. getRoot narrows its return type to CardView,
 * matching getRootView.
 */
package sms.app.messages.app.message.box.message.me.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.base.ViewBinding;

public final class CardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    public CardBinding(CardView rootView, TextView textView, ImageView imageView, ProgressBar progressBar) {
        this.rootView = rootView;
    }

    public final CardView getRootView() {
        return this.rootView;
    }

    @Override
    public final CardView getRoot() {
        return this.rootView;
    }
}
