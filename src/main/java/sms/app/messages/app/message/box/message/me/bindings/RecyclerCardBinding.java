/*
 * Holds a CardView root with a RecyclerView list and a title text view. Nothing is created or
 * checked here: the constructor keeps the given references, and both root getters return the same
 * CardView, with getRoot widening it to View.
 */
package sms.app.messages.app.message.box.message.me.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.custom.CustomTextView;

import sms.app.messages.app.message.box.message.me.base.ViewBinding;

public final class RecyclerCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    public final RecyclerView recyclerView;
    public final CustomTextView titleText;

    public RecyclerCardBinding(CardView rootView, RecyclerView recyclerView, CustomTextView titleText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public final CardView getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
