/*
 * Binds a label row: a linear layout holding a text and a divider view under a constraint-layout
 * root. Each child is stored twice, once under the label names and once under the category names,
 * so code written against either set reaches the same views.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class ItemLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final View dividerView;

    public final LinearLayout labelLayout;

    public final MessagesTextView labelText;

    /** The views under the names of item_filter_category. */
    public final LinearLayout lnrCatItem;
    public final MessagesTextView tvCatName;
    public final View viewSelect;

    /**
     * The alias fields are assigned from the same arguments and never on their own, so lnrCatItem
     * == labelLayout, tvCatName == labelText and viewSelect == dividerView always hold.
     */
    public ItemLabelBinding(@NonNull ConstraintLayout rootView, LinearLayout labelLayout,
                            MessagesTextView labelText, View dividerView) {
        this.rootView = rootView;
        this.labelLayout = labelLayout;
        this.labelText = labelText;
        this.dividerView = dividerView;
        this.lnrCatItem = labelLayout;
        this.tvCatName = labelText;
        this.viewSelect = dividerView;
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
