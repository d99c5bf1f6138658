/*
 * Turns an already inflated pro-feature dialog tree into typed fields. bind checks six child ids
 * one after another and either returns a binding holding all of them or throws for the first one
 * missing. No inflate method is offered, so the caller supplies the root, which must be a
 * CardView.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Views of the pro-feature dialog (dialog_access_pro_feature_ads): title, description and the
 * "unlock all" and "watch ad" buttons with their labels.
 */
public final class DialogAccessProFeatureAdsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * Not annotated, but never null when built by bind, since the constructor is private and bind
     * passes only found views.
     */
    public final TextView tvProDialogTitle;
    public final TextView tvProDialogDesc;
    public final LinearLayout btnUnlockAll;
    public final TextView tvUnlockAll;
    public final LinearLayout btnWatchAd;
    public final TextView tvWatchAd;

    private DialogAccessProFeatureAdsBinding(@NonNull CardView rootView, TextView tvProDialogTitle, TextView tvProDialogDesc,
                                             LinearLayout btnUnlockAll, TextView tvUnlockAll, LinearLayout btnWatchAd,
                                             TextView tvWatchAd) {
        this.rootView = rootView;
        this.tvProDialogTitle = tvProDialogTitle;
        this.tvProDialogDesc = tvProDialogDesc;
        this.btnUnlockAll = btnUnlockAll;
        this.tvUnlockAll = tvUnlockAll;
        this.btnWatchAd = btnWatchAd;
        this.tvWatchAd = tvWatchAd;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAccessProFeatureAdsBinding bind(@NonNull View rootView) {
        // id is updated before every search so that after any null result it still names the view
        // that failed. With tvUnlockAll missing, title, desc and unlockButton are found and the
        // message resolves R.id.tvUnlockAll.
        int id = R.id.tvProDialogTitle;
        TextView title = rootView.findViewById(id);
        if (title != null) {
            id = R.id.tvProDialogDesc;
            TextView desc = rootView.findViewById(id);
            if (desc != null) {
                id = R.id.btnUnlockAll;
                LinearLayout unlockButton = rootView.findViewById(id);
                if (unlockButton != null) {
                    id = R.id.tvUnlockAll;
                    TextView unlockText = rootView.findViewById(id);
                    if (unlockText != null) {
                        id = R.id.btnWatchAd;
                        LinearLayout watchButton = rootView.findViewById(id);
                        if (watchButton != null) {
                            id = R.id.tvWatchAd;
                            TextView watchText = rootView.findViewById(id);
                            if (watchText != null) {
                                // The cast requires the passed root itself to be a CardView;
                                // another type throws a ClassCastException even though all
                                // children exist.
                                return new DialogAccessProFeatureAdsBinding((CardView) rootView, title, desc,
                                        unlockButton, unlockText, watchButton, watchText);
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; the resource name gives a readable id in
        // the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
