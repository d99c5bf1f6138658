/*
 * Holds the views of the list_custom_ads layout. inflate builds the layout and hands its root to
 * bind, which finds the unlock button and wraps root and button in one binding. rootLayout and the
 * private rootView hold the same ConstraintLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Binding of list_custom_ads: the app's own "go pro" card shown in place of an ad, with its unlock
 * button.
 */
public final class ListCustomAdsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton btnUnlockNow;

    private ListCustomAdsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnUnlockNow) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.btnUnlockNow = btnUnlockNow;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCustomAdsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, and attaching is a separate addView guarded by
        // attachToParent; when attachToParent is true, parent has to be non-null.
        View root = inflater.inflate(R.layout.list_custom_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCustomAdsBinding bind(@NonNull View rootView) {
        int id = R.id.btnUnlockNow;
        AppCompatButton btnUnlockNow = rootView.findViewById(id);
        if (btnUnlockNow != null) {
            // The cast holds only when the layout's root is a ConstraintLayout; any other root
            // throws ClassCastException here.
            return new ListCustomAdsBinding((ConstraintLayout) rootView, btnUnlockNow);
        }
        // A layout without the button fails at once, and the message names the id by its full
        // resource name rather than its number.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
