/*
 * Shows one reusable alert dialog built from the common_dialog layout, with a title, a message and
 * up to two buttons whose color, size and font are set after the dialog is on screen. The static
 * show method takes the CommonDialog as its first argument and stores the dialog it creates in
 * that object's field, so the next call on the same object dismisses the earlier dialog first.
 * Text fonts come from AppFont and button fonts from ActivityConstants.loadAppTypeface, and each
 * view keeps the style, such as bold or italic, that it already had.
 */
package sms.app.messages.app.message.box.message.me.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.config3.AdActionCallback;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.listeners2.AnimeCallback;
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences;

public final class CommonDialog {
    private final Context context;
    /**
     * Last dialog shown through this instance; null until the first show call, then replaced on
     * each call.
     */
    private AlertDialog dialog;

    public CommonDialog(Activity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public static void show(CommonDialog commonDialog, Activity activity, String title, String message, String positiveText, String negativeText, AnimeCallback animeCallback) {
        AdActionCallback negative = new AdActionCallback(2);
        AdActionCallback cancel = new AdActionCallback(4);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Dismiss the previous dialog so repeated calls on the same instance do not stack dialogs.
        Dialog dialog = commonDialog.dialog;
        if (dialog != null) {
            dialog.dismiss();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        AppPreferences appPreferences = new AppPreferences(commonDialog.context);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FontMyOptionDialogTheme);
        View view = activity.getLayoutInflater().inflate(R.layout.common_dialog, null);
        builder.setView(view);
        TextView titleTv = (TextView) view.findViewById(R.id.title);
        TextView tv = (TextView) view.findViewById(R.id.message);
        // An empty title leaves whatever the layout's title view already holds; the message is
        // always set, even when empty.
        if (title.length() > 0) {
            titleTv.setText(title);
            titleTv.setTypeface(new AppFont(commonDialog.context).getTypeface(), titleTv.getTypeface().getStyle());
        }
        tv.setText(message);
        // The message keeps its current style, or NORMAL when its view has no typeface yet.
        tv.setTypeface(new AppFont(commonDialog.context).getTypeface(), tv.getTypeface() != null ? tv.getTypeface().getStyle() : Typeface.NORMAL);
        // A button is added only for non-empty text; the positive click goes to the caller's
        // callback, the negative click to a fixed AdActionCallback.
        if (positiveText.length() > 0) {
            builder.setPositiveButton(positiveText, new DialogClickHandler(animeCallback, 0));
        }
        if (negativeText.length() > 0) {
            builder.setNegativeButton(negativeText, new DialogClickHandler(negative, 1));
        }
        builder.setOnCancelListener(new DialogCancelHandler(cancel, 0));
        builder.setCancelable(false);
        // AlertDialog creates its buttons when shown, so getButton is called only after show();
        // before that it returns null.
        AlertDialog alertDialog = builder.show();
        commonDialog.dialog = alertDialog;
        // -2 is the negative button
        if (negativeText.length() > 0) {
            TextView button = alertDialog.getButton(-2);
            if (button != null) {
                button.setTextColor(ContextCompat.getColor(activity, R.color.color_app_theme));
            }
            TextView button2 = alertDialog.getButton(-2);
            if (button2 != null) {
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the label is 15.5 scaled pixels.
                button2.setTextSize(2, 15.5f);
            }
            TextView button3 = alertDialog.getButton(-2);
            if (button3 != null) {
                Context context = alertDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                Typeface appTypeface = ActivityConstants.loadAppTypeface(context, appPreferences);
                TextView button4 = alertDialog.getButton(-2);
                Typeface typeface;
                // Style 0 is Typeface.NORMAL, used when the button has no typeface.
                button3.setTypeface(appTypeface, (button4 == null || (typeface = button4.getTypeface()) == null) ? 0 : typeface.getStyle());
            }
        }
        // -1 is the positive button
        if (positiveText.length() > 0) {
            TextView button5 = alertDialog.getButton(-1);
            if (button5 != null) {
                button5.setTextColor(ContextCompat.getColor(activity, R.color.color_app_theme));
            }
            TextView button6 = alertDialog.getButton(-1);
            if (button6 != null) {
                button6.setTextSize(2, 15.5f);
            }
            TextView button7 = alertDialog.getButton(-1);
            if (button7 != null) {
                Context context2 = alertDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                Typeface appTypeface2 = ActivityConstants.loadAppTypeface(context2, appPreferences);
                TextView button8 = alertDialog.getButton(-1);
                Typeface typeface2;
                button7.setTypeface(appTypeface2, (button8 == null || (typeface2 = button8.getTypeface()) == null) ? 0 : typeface2.getStyle());
            }
        }
    }
}
