/*
 * Keeps at most one app-wide loading dialog in a static field. showLoading builds a horizontal row
 * of a colorPrimary-tinted indeterminate spinner and a text label, then wraps it in a
 * non-cancelable Dialog2 from DialogBuilder. It shows the dialog and sizes its window to wrap
 * content, and dismissLoading dismisses it and clears the field. While the field is set,
 * showLoading does nothing, so a call with new text does not change the shown label until
 * dismissLoading runs first.
 */
package sms.app.messages.app.message.box.message.me.premium;

import android.view.Gravity;
import android.app.Dialog;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import android.graphics.BlendModeColorFilter;
import sms.app.messages.app.message.box.message.me.alertdialog.Dialog2;
import sms.app.messages.app.message.box.message.me.alertdialog.DialogBuilder;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogs {
    /**
     * Shared by every caller. It is non-null from creation in showLoading until dismissLoading,
     * and holds the activity's dialog for that whole time.
     */
    private static Dialog2 dialog;

    /**
     * Does nothing when no dialog is held; clearing the field is what lets the next showLoading
     * build a new one.
     */
    public static void dismissLoading() {
        Dialog2 baseDialog = dialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
            dialog = null;
        }
    }

    public static void showLoading(MessageBaseActivity messageBaseActivity, String str) {
        // Repeated calls while a dialog is held are ignored, along with their text.
        if (dialog == null) {
            LinearLayout linearLayout = new LinearLayout(messageBaseActivity);
            // 0 is horizontal, so the spinner sits left of the text; padding is 30 pixels on every
            // side, and -2 below is WRAP_CONTENT.
            linearLayout.setOrientation(0);
            linearLayout.setPadding(30, 30, 30, 30);
            linearLayout.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.gravity = Gravity.CENTER;
            linearLayout.setLayoutParams(layoutParams);
            ProgressBar progressBar = new ProgressBar(messageBaseActivity);
            progressBar.setIndeterminate(true);
            // Right padding of 30 pixels separates the spinner from the label.
            progressBar.setPadding(0, 0, 30, 0);
            progressBar.setLayoutParams(layoutParams);
            Intrinsics.checkNotNull(messageBaseActivity);
            int color = ContextCompat.getColor(messageBaseActivity, R.color.colorPrimary);
            // API 29 and later tint with BlendModeColorFilter, and older versions use the
            // PorterDuff overload; both apply SRC_ATOP with colorPrimary.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
                indeterminateDrawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
            } else {
                progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
            layoutParams2.gravity = Gravity.CENTER;
            WindowManager.LayoutParams attributes = null;
            MessagesTextView textView = new MessagesTextView(messageBaseActivity, null);
            textView.setText(str);
            textView.setTextColor(ContextCompat.getColor(messageBaseActivity, R.color.black_color));
            textView.setTextSize(16.0f);
            textView.setLayoutParams(layoutParams2);
            linearLayout.addView(progressBar);
            linearLayout.addView(textView);
            DialogBuilder alertDialogBuilder = new DialogBuilder(messageBaseActivity);
            // The back key cannot close it, so only dismissLoading removes it.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setView(linearLayout);
            Dialog2 create = alertDialogBuilder.create();
            dialog = create;
            // show runs only when the builder returned a dialog.
            if (create != null) {
                create.show();
            }
            Dialog dialog2 = dialog;
            if ((dialog2 != null ? dialog2.getWindow() : null) != null) {
                // Copies the shown window's attributes and changes only width and height to
                // WRAP_CONTENT, keeping every other attribute as the dialog set it.
                WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                Dialog dialog3 = dialog;
                if (dialog3 != null) {
                    Window window = dialog3.getWindow();
                    if (window != null) {
                        attributes = window.getAttributes();
                    }
                }
                layoutParams3.copyFrom(attributes);
                layoutParams3.width = -2;
                layoutParams3.height = -2;
                Dialog dialog4 = dialog;
                if (dialog4 != null) {
                    Window window = dialog4.getWindow();
                    if (window != null) {
                        window.setAttributes(layoutParams3);
                    }
                }
            }
        }
    }
}
