/*
 * inflate builds popup_incoming_call without a parent, finds its call_popup child and binds it
 * through LayoutCallPopupBinding.bind, so one call gives both the outer frame and the typed card
 * fields. A missing call_popup, or any missing view inside it, throws.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

import sms.app.messages.app.message.box.message.me.R;

/**
 * Binding for the popup_incoming_call overlay: a frame holding the caller card (callPopup).
 */
public final class PopupIncomingCallBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    public final LayoutCallPopupBinding callPopup;

    private PopupIncomingCallBinding(FrameLayout rootView, LayoutCallPopupBinding callPopup) {
        this.rootView = rootView;
        this.callPopup = callPopup;
    }

    @NonNull
    public static PopupIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Never attached, so the caller must add the returned root wherever it is shown.
        View root = inflater.inflate(R.layout.popup_incoming_call, null, false);
        View callPopup = ViewFinder.findChildViewById(R.id.call_popup, root);
        if (callPopup == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.call_popup));
        }
        // call_popup must be a CardView holding the five card children, because bind casts it and
        // searches inside it.
        return new PopupIncomingCallBinding((FrameLayout) root, LayoutCallPopupBinding.bind(callPopup));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
