/*
 * View binding for a help dialog shown as a card. The constructor takes the card, list and title
 * that were already inflated and keeps them. getRoot hands back the card so the caller can use it
 * as the dialog's content while filling the list and the title directly.
 */
package sms.app.messages.app.message.box.message.me.feedback2;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.custom.CustomTextView;

/**
 * View binding of dialog_help: a card with a title and the list of sub-categories.
 */
public final class FeedbackDialogBinding {
    private final CardView rootView;
    public final RecyclerView rvHelpDialog;
    public final CustomTextView title;

    public FeedbackDialogBinding(CardView rootView, RecyclerView rvHelpDialog, CustomTextView title) {
        this.rootView = rootView;
        this.rvHelpDialog = rvHelpDialog;
        this.title = title;
    }

    public CardView getRoot() {
        return rootView;
    }
}
