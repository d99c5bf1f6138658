/*
 * Fluent wrapper over AlertDialog.Builder: each setter configures the builder and returns this,
 * and create turns the collected settings into an AppDialog.
 */
package sms.app.messages.app.message.box.message.me.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import sms.app.messages.app.message.box.message.me.R;

/**
 * Builds the error details dialog: a title, the error text, a close button and an extra button
 * (copy to clipboard).
 */
public final class DialogBuilder {
    private final AlertDialog.Builder builder;

    public DialogBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    public DialogBuilder setDetailsTitle() {
        builder.setTitle(R.string.error_act_error_details_title);
        return this;
    }

    public DialogBuilder setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    /**
     * textId is a string resource id for the button label; the listener runs on click, and the
     * dialog then closes by default.
     */
    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    /** Adds the neutral "copy to clipboard" button. */
    public DialogBuilder setExtraButton(DialogInterface.OnClickListener listener) {
        builder.setNeutralButton(R.string.error_act_error_details_copy, listener);
        return this;
    }

    public AppDialog create() {
        // Each call creates a new dialog from the same settings, so calling create twice gives two
        // separate dialogs.
        return new AppDialog(builder.create());
    }
}
