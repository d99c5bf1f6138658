/*
 * Shows a list of options in a dialog: showDialog wraps the ContactRow adapter given at
 * construction in a vertical RecyclerView, places it in an AlertDialog with the option dialog
 * theme, applies the stored title and shows it. The dialog field links showDialog to
 * dismissDialog, so dismissDialog must follow a showDialog call, and setTitle only affects dialogs
 * built after it is called.
 */
package sms.app.messages.app.message.box.message.me.optiondialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.scheduled2.ContactRow;
import sms.app.messages.app.message.box.message.me.display.AdLoader2;

public final class OptionDialogController {
    private final ContactRow adapter;
    private final Context context;
    /**
     * Replaced on every showDialog call, so dismissDialog acts only on the most recent dialog and
     * fails its not-null check while this is still null.
     */
    private AlertDialog dialog;
    private String title;

    public OptionDialogController(Context context, ContactRow contactRow) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.adapter = contactRow;
    }

    public final void showDialog(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        RecyclerView recyclerView = new RecyclerView(activity, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        recyclerView.setAdapter(this.adapter);
        // Padding is converted from dp with the constructor's context, while the views themselves
        // are built with the activity.
        int padding = AdLoader2.dpToPx(8, this.context);
        recyclerView.setPadding(padding, padding, padding, padding);
        this.dialog = new AlertDialog.Builder(activity, R.style.MyOptionDialogTheme).setView(recyclerView).create();
        AppCompatDialog baseDialog = this.dialog;
        Intrinsics.checkNotNull(baseDialog);
        baseDialog.setTitle(this.title);
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.show();
    }

    public final void dismissDialog() {
        AppCompatDialog baseDialog = this.dialog;
        Intrinsics.checkNotNull(baseDialog);
        baseDialog.dismiss();
    }

    public final ContactRow getAdapter() {
        return this.adapter;
    }

    public final void setTitle(String str) {
        this.title = str;
    }
}
