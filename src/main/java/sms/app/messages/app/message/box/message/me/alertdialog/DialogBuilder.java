/*
 * Settings wait in fields and are applied only in create, so setter order does not matter and each
 * create call gives a new dialog from the same settings.
 */
package sms.app.messages.app.message.box.message.me.alertdialog;

import android.content.Context;
import android.view.View;

/**
 * Builds one of the app's alert dialogs around a custom content view.
 */
public final class DialogBuilder {
    private final Context context;
    /**
     * Defaults to true, so a dialog built without setCancelable can be dismissed with back.
     */
    private boolean cancelable = true;
    private View view;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    /** A new dialog with the content view and cancel setting given so far; not shown yet. */
    public Dialog2 create() {
        Dialog2 dialog = new Dialog2(context);
        dialog.setCancelable(cancelable);
        if (view != null) {
            dialog.setView(view);
        }
        return dialog;
    }
}
