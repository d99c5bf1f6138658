/*
 * bind takes an already inflated call card and looks up five children through
 * ViewFinder.findChildViewById in a fixed order. It returns a binding only when all are present;
 * otherwise it throws and names the id that was missing. PopupIncomingCallBinding calls it on its
 * nested call_popup view, so this card is reused inside that overlay.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewFinder;

import sms.app.messages.app.message.box.message.me.R;

/**
 * Binding for the layout_call_popup card: app icon, caller name, number, running call duration
 * and a close button.
 */
public final class LayoutCallPopupBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * Points to the same CardView as rootView; the card itself needs no lookup.
     */
    public final CardView card;
    public final ImageView ivAppIcon;
    public final TextView tvCallerName;
    public final TextView tvPhoneNumber;
    public final TextView tvCallDuration;
    public final ImageView ivClose;

    private LayoutCallPopupBinding(CardView rootView, ImageView ivAppIcon, TextView tvCallerName,
            TextView tvPhoneNumber, TextView tvCallDuration, ImageView ivClose) {
        this.rootView = rootView;
        this.card = rootView;
        this.ivAppIcon = ivAppIcon;
        this.tvCallerName = tvCallerName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvCallDuration = tvCallDuration;
        this.ivClose = ivClose;
    }

    @NonNull
    public static LayoutCallPopupBinding bind(@NonNull View root) {
        // id is overwritten before each lookup, so a null result leaves it holding the failed id.
        // With tv_phone_number missing, the icon and caller name are found and the message names
        // R.id.tv_phone_number.
        int id = R.id.iv_app_icon;
        ImageView ivAppIcon = ViewFinder.findChildViewById(id, root);
        if (ivAppIcon != null) {
            id = R.id.tv_caller_name;
            TextView tvCallerName = ViewFinder.findChildViewById(id, root);
            if (tvCallerName != null) {
                id = R.id.tv_phone_number;
                TextView tvPhoneNumber = ViewFinder.findChildViewById(id, root);
                if (tvPhoneNumber != null) {
                    id = R.id.tv_call_duration;
                    TextView tvCallDuration = ViewFinder.findChildViewById(id, root);
                    if (tvCallDuration != null) {
                        id = R.id.iv_close;
                        ImageView ivClose = ViewFinder.findChildViewById(id, root);
                        if (ivClose != null) {
                            // The root passed to bind is cast to CardView, so bind must be given
                            // the card itself, not a parent containing it.
                            return new LayoutCallPopupBinding((CardView) root, ivAppIcon, tvCallerName,
                                    tvPhoneNumber, tvCallDuration, ivClose);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
