/*
 * Carries the round redirect dialog's views as public fields, set once by the public constructor.
 * No lookup happens here, so callers must locate each view and pass it in, and the fields are only
 * as complete as the arguments.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.viewbinding.ViewBinding;

/**
 * Binding for the dialog_round_app_redirector layout: the redirect panel with its icons and the immediate and
 * flexible button rows.
 */
public final class DialogRoundAppRedirectorBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    public final AppCompatTextView btnCancelDialog;
    public final AppCompatTextView btnFlexible;
    public final AppCompatTextView btnImmediate;
    public final ConstraintLayout clMainDialog;
    public final AppCompatImageView ivAlert;
    public final AppCompatImageView ivAppIcon;
    public final LinearLayout llDialogBtnFlexible;
    public final LinearLayout llDialogBtnImmediate;

    public DialogRoundAppRedirectorBinding(@NonNull CardView rootView, @NonNull AppCompatTextView btnCancelDialog, @NonNull AppCompatTextView btnFlexible, @NonNull AppCompatTextView btnImmediate, @NonNull ConstraintLayout clMainDialog, @NonNull AppCompatImageView ivAlert, @NonNull AppCompatImageView ivAppIcon, @NonNull LinearLayout llDialogBtnFlexible, @NonNull LinearLayout llDialogBtnImmediate) {
        this.rootView = rootView;
        this.btnCancelDialog = btnCancelDialog;
        this.btnFlexible = btnFlexible;
        this.btnImmediate = btnImmediate;
        this.clMainDialog = clMainDialog;
        this.ivAlert = ivAlert;
        this.ivAppIcon = ivAppIcon;
        this.llDialogBtnFlexible = llDialogBtnFlexible;
        this.llDialogBtnImmediate = llDialogBtnImmediate;
    }

    /**
     * Gives back the card received at construction; whether the other fields are its descendants
     * is never checked.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}
