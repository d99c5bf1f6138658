/*
 * Shows themed AlertDialogs built from the common_dialog layout. showConfirmDialog and showDialog
 * both pass their arguments to showConfirmDialog$default. That method turns a bitmask into default
 * callbacks and a cancelable flag, closes the dialog left by an earlier call, and sets the title
 * and message with the AdsPolicyChecker typeface. It then adds a button for each non-empty label,
 * shows the dialog, and colors, sizes and sets the font of the shown buttons. The dialog field is
 * the shared state: only that method writes it and dismissDialog reads it, while
 * showAlertDialog$default shows a one-button dialog outside that field.
 */
package sms.app.messages.app.message.box.message.me.premium;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.DialogClickHandler;
import sms.app.messages.app.message.box.message.me.util.DialogCancelHandler;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker;
import sms.app.messages.app.message.box.message.me.billing2.Analytics;
import sms.app.messages.app.message.box.message.me.receivers.SwitchFunction0;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

public final class ConfirmDialog {
    /**
     * Used to build AppPreferences and AdsPolicyChecker for typefaces; the Activity passed to each
     * show method is what inflates and hosts the dialog.
     */
    private final Context context;
    /**
     * Holds the most recent dialog from showConfirmDialog$default. It is null until the first
     * call, replaced on every call and never cleared, so dismissDialog and the next call act on
     * it.
     */
    private AlertDialog dialog;

    public ConfirmDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Shows the confirm dialog with the given callbacks, the default neutral action and a
     * cancelable dialog.
     */
    public final void showConfirmDialog(Activity activity, String title, String message, String positiveBtnText, String negativeBtnText, Function0 onPositive, Function0 onNegative, Function0 onDialogClose) {
        // Mask 256 | 1024 = 1280: bits 64, 128 and 512 are clear, so the caller's onPositive,
        // onNegative and onDialogClose are used as given, and bit 1024 makes the dialog
        // cancelable.
        showConfirmDialog$default(this, activity, title, message, positiveBtnText, negativeBtnText, onPositive, onNegative, onDialogClose, 256 | 1024);
    }

    /** Same as {@link #showConfirmDialog$default}. */
    public static void showDialog(ConfirmDialog confirmDialog, Activity activity, String title, String message, String positiveBtnText, String negativeBtnText, Function0 onPositive, Function0 onNegative, Function0 onDialogClose, int mask) {
        showConfirmDialog$default(confirmDialog, activity, title, message, positiveBtnText, negativeBtnText, onPositive, onNegative, onDialogClose, mask);
    }

    /**
     * Requires non-null activity, message, title and both button labels, since the labels' and
     * title's lengths are read without a guard. A callback may be null only when its mask bit
     * replaces it, because the null checks run after substitution.
     */
    public static void showConfirmDialog$default(ConfirmDialog confirmDialog, Activity activity, String str, String message, String str2, String str3, Function0 onPositive, Function0 onNegative, Function0 onDialogClose, int i) {
        String negativeBtnText = str3;
        // the bits of i select the default callbacks and the cancelable flag
        Function0 onPositive2 = (i & 64) != 0 ? new SwitchFunction0(6) : onPositive;
        Function0 onNegative2 = (i & 128) != 0 ? new SwitchFunction0(7) : onNegative;
        Function0 onNeutral2 = (i & 256) != 0 ? new SwitchFunction0(8) : null;
        Function0 onDialogClose2 = (i & 512) != 0 ? (Function0) new SwitchFunction0(9) : onDialogClose;
        // For example, mask 1280 gives true and mask 0 gives false; the flag is applied to the
        // builder before show.
        boolean z2 = (i & 1024) != 0;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onPositive2, "onPositive");
        Intrinsics.checkNotNullParameter(onNegative2, "onNegative");
        Intrinsics.checkNotNullParameter(onDialogClose2, "onDialogClose");

        // Closes the dialog left by a previous call before the field is overwritten below, so it
        // is not left open with no reference.
        AlertDialog alertDialog = confirmDialog.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
        // Read later to choose the button typeface through Analytics.getAppTypeface.
        AppPreferences appPreferences = new AppPreferences(confirmDialog.context);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FontMyOptionDialogTheme);
        View inflate = activity.getLayoutInflater().inflate(R.layout.common_dialog, null);
        builder.setView(inflate);
        TextView textView = (TextView) inflate.findViewById(R.id.title);
        TextView textView2 = (TextView) inflate.findViewById(R.id.message);
        // An empty title leaves the layout's own title text in place; a non-empty one also gets
        // the AdsPolicyChecker typeface while keeping the current style.
        if (str.length() > 0) {
            textView.setText(str);

            textView.setTypeface(new AdsPolicyChecker(confirmDialog.context).getTypeface(), textView.getTypeface().getStyle());
        }

        textView2.setText(message);
        // Falls back to Typeface.NORMAL as the style when the message view has no typeface yet.
        textView2.setTypeface(new AdsPolicyChecker(confirmDialog.context).getTypeface(), textView2.getTypeface() != null ? textView2.getTypeface().getStyle() : Typeface.NORMAL);

        // A button is added only for a non-empty label; with an empty label its callback is never
        // wired, so onPositive or onNegative is never called.
        if (str2.length() > 0) {
            builder.setPositiveButton(str2, new DialogClickHandler(onPositive2, 3));
        }
        if (negativeBtnText.length() > 0) {
            builder.setNegativeButton(negativeBtnText, new DialogClickHandler(onNegative2, 4));
        }

        // Runs onDialogClose only on cancel, meaning the back key or an outside touch, which
        // setCancelable(false) blocks; a button closing the dialog does not trigger it.
        builder.setOnCancelListener(new DialogCancelHandler(onDialogClose2, 3));

        builder.setCancelable(z2);
        // show() both creates and displays the dialog; buttons exist only after that, so the
        // styling below must follow it.
        AlertDialog create = builder.show();
        confirmDialog.dialog = create;
        // -2 is the negative button: it gets the theme color, 15.5 sp text (unit 2 is scaled
        // pixels) and the app typeface with the button's current style, or style 0 when it has
        // none.
        if (negativeBtnText.length() > 0) {

            TextView button = create.getButton(-2);
            if (button != null) {
                button.setTextColor(ContextCompat.getColor(activity, R.color.color_app_theme));
            }
            TextView button2 = create.getButton(-2);
            if (button2 != null) {
                button2.setTextSize(2, 15.5f);
            }


            TextView button3 = create.getButton(-2);
            if (button3 != null) {
                Context context = create.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Typeface typeface2;
                TextView button4 = create.getButton(-2);
                button3.setTypeface(Analytics.getAppTypeface(context, appPreferences), (button4 == null || (typeface2 = button4.getTypeface()) == null) ? 0 : typeface2.getStyle());
            }

        }
        // -1 is the positive button, styled the same way as the negative one above.
        if (str2.length() > 0) {

            TextView button5 = create.getButton(-1);
            if (button5 != null) {
                button5.setTextColor(ContextCompat.getColor(activity, R.color.color_app_theme));
            }
            TextView button6 = create.getButton(-1);
            if (button6 != null) {
                button6.setTextSize(2, 15.5f);
            }

            TextView button7 = create.getButton(-1);
            if (button7 != null) {
                Context context2 = create.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                Typeface typeface;
                TextView button8 = create.getButton(-1);
                button7.setTypeface(Analytics.getAppTypeface(context2, appPreferences), (button8 == null || (typeface = button8.getTypeface()) == null) ? 0 : typeface.getStyle());
            }

        }
    }

    /**
     * One-button variant that builds its own AppPreferences and is always cancelable. The shown
     * dialog is not stored in the dialog field, so neither dismissDialog nor
     * showConfirmDialog$default can close it. positiveBtnText must be non-null because its length
     * is read.
     */
    public static void showAlertDialog$default(ConfirmDialog confirmDialog, Activity activity, String title, String message, String positiveBtnText) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        final AppPreferences appPreferences = new AppPreferences(confirmDialog.context);

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FontMyOptionDialogTheme);
        final AlertDialog create = builder.create();
        View inflate = activity.getLayoutInflater().inflate(R.layout.common_dialog, null);
        builder.setView(inflate);
        builder.setIcon(0);
        TextView textView = (TextView) inflate.findViewById(R.id.title);
        TextView textView2 = (TextView) inflate.findViewById(R.id.message);

        textView.setText(title);

        textView.setTypeface(new AdsPolicyChecker(confirmDialog.context).getTypeface(), textView.getTypeface().getStyle());

        textView2.setText(message);
        textView2.setTypeface(new AdsPolicyChecker(confirmDialog.context).getTypeface(), textView2.getTypeface() != null ? textView2.getTypeface().getStyle() : Typeface.NORMAL);

        builder.setPositiveButton(positiveBtnText, new com.facebook.login.DismissDialogClickListener(create, 3));


        builder.setNegativeButton("", new sms.app.messages.app.message.box.message.me.buttons.CancelClickListener(1));
        builder.setCancelable(true);
        AlertDialog create2 = builder.show();
        // Styles the positive button only for a non-empty label, at 15 sp rather than the 15.5 sp
        // of the confirm dialog.
        if (positiveBtnText.length() > 0) {

            TextView button = create2.getButton(-1);
            if (button != null) {
                button.setTextColor(ContextCompat.getColor(activity, R.color.color_app_theme));
            }
            TextView button2 = create2.getButton(-1);
            if (button2 != null) {
                button2.setTextSize(2, 15.0f);
            }

            TextView button3 = create2.getButton(-1);
            if (button3 != null) {
                Context context = create2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Typeface typeface;
                TextView button4 = create2.getButton(-1);
                button3.setTypeface(Analytics.getAppTypeface(context, appPreferences), (button4 == null || (typeface = button4.getTypeface()) == null) ? 0 : typeface.getStyle());
            }

        }
    }

    /**
     * Dismisses the stored dialog only while it is showing; the field keeps the reference
     * afterwards.
     */
    public final void dismissDialog() {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            AlertDialog alertDialog2 = this.dialog;
            if (alertDialog2 != null) {
                alertDialog2.dismiss();
            }
        }
    }
}
