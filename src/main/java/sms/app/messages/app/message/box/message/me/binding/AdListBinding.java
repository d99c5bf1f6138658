/*
 * Holds already-found views of an ad list item so callers reach them through fields instead of
 * repeated lookups. It has no inflate method, so whoever constructs it must supply every view. The
 * constructor only stores the references it is given, and getRoot and getRootLayout both return
 * the same root layout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

public final class AdListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }
    
    @NonNull
    public final MessagesTextView adIconText;
    
    @NonNull
    public final MessagesTextView ctaText;
    
    @NonNull
    public final ConstraintLayout contentLayout;
    
    @NonNull
    public final MessagesTextView descriptionText;
    
    @NonNull
    public final MessagesTextView headerText;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final MessagesTextView primaryText;
    
    public AdListBinding(ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout1, @NonNull RecyclerView recyclerView, @NonNull MessagesTextView tvHeader, @NonNull MessagesTextView tvDescription, @NonNull MessagesTextView tvTitle, @NonNull MessagesTextView tvCta, @NonNull MessagesTextView tvAd) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout1;
        this.recyclerView = recyclerView;
        this.headerText = tvHeader;
        this.primaryText = tvDescription;
        this.descriptionText = tvTitle;
        this.ctaText = tvCta;
        this.adIconText = tvAd;
    }
    
    /**
     * Satisfies the ViewBinding contract with the root typed as a plain View; getRootLayout
     * returns this same object typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
