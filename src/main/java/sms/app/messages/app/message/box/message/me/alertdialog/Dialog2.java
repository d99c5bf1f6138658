/*
 * Both constructors are protected, so instances come from subclasses or this package; the builder
 * here uses the context-only one, which keeps the context's default alert theme.
 */
package sms.app.messages.app.message.box.message.me.alertdialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Base of the app's alert dialogs: an AppCompat alert dialog with a given theme.
 */
public class Dialog2 extends AlertDialog {

    protected Dialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected Dialog2(Context context) {
        super(context);
    }
}
