/*
 * Shows a message next to a progress bar on a transparent, centered, wrap-content window, and
 * forwards dismiss and cancel to callbacks given to the constructor. onCreate sets up the window
 * and applies the cancelable flag to both the back key and outside touches. It then inflates
 * dialog_showing_ads, checks that its two required views exist, binds the label and sets the
 * message, and installs dismiss and cancel listeners. notifyDismiss$lambda$0 and
 * notifyCancel$lambda$1 each run one stored callback for a given dialog.
 */
package sms.app.messages.app.message.box.message.me.premium;

import android.view.Gravity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.internal.DialogCancelListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.listeners.DialogDismissListener;
import sms.app.messages.app.message.box.message.me.feedback3.CancelCallback;
import sms.app.messages.app.message.box.message.me.views.ViewLookup;
import sms.app.messages.app.message.box.message.me.billing2.DismissCallback;
import sms.app.messages.app.message.box.message.me.binding.DialogShowingAdsBinding;

public final class SplashDialog extends Dialog {
   /**
    * Null until onCreate binds the layout; holds the root view and the label.
    */
   private DialogShowingAdsBinding binding;
   private final Function0<Unit> onCancelCallback;
   private final Function0<Unit> onDismissCallback;
   /**
    * Applied in onCreate to both setCancelable and setCanceledOnTouchOutside.
    */
   private final boolean dialogCancellableOrNot;
   private final String message;

   public SplashDialog(Context context, String message, boolean dialogCancellableOrNot, DismissCallback onDismissCallback, CancelCallback onCancelCallback) {
      super(context);
      // The check runs after super(context) because Java requires the superclass constructor call
      // to come first.
      Intrinsics.checkNotNullParameter(context, "context");
      this.message = message;
      this.dialogCancellableOrNot = dialogCancellableOrNot;
      this.onDismissCallback = onDismissCallback;
      this.onCancelCallback = onCancelCallback;
   }

   /**
    * Runs the stored dismiss callback of the given dialog; both callbacks are invoked without a
    * null check, so they are expected to be non-null.
    */
   public static void notifyDismiss$lambda$0(SplashDialog this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.onDismissCallback.invoke();
   }

   public static void notifyCancel$lambda$1(SplashDialog this$0) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.onCancelCallback.invoke();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView below, or the
      // platform throws.
      this.requestWindowFeature(1);
      // All setup, including the content view, happens only when a window exists; without one the
      // dialog gets no content.
      if (this.getWindow() != null) {
         Window window = this.getWindow();
         Intrinsics.checkNotNull(window);
         window.setBackgroundDrawableResource(android.R.color.transparent);
         window = this.getWindow();
         Intrinsics.checkNotNull(window);
         window.setGravity(Gravity.CENTER);
         window = this.getWindow();
         Intrinsics.checkNotNull(window);
         window.setLayout(-2, -2);
         this.setCanceledOnTouchOutside(this.dialogCancellableOrNot);
         this.setCancelable(this.dialogCancellableOrNot);

         View inflate = getLayoutInflater().inflate(R.layout.dialog_showing_ads, null, false);
         int i = R.id.progress_bar;
         // The progress bar is only checked for presence; the binding keeps just the root and the
         // text view.
         ProgressBar progressBar = (ProgressBar) ViewLookup.findChild(R.id.progress_bar, inflate);
         if (progressBar != null) {
             // For example, if the progress bar is found but text_view is not, i now names
             // text_view in the exception below.
             i = R.id.text_view;
             MessagesTextView messagesTextView = (MessagesTextView) ViewLookup.findChild(R.id.text_view, inflate);
             if (messagesTextView != null) {
                 this.binding = new DialogShowingAdsBinding((LinearLayout) inflate, messagesTextView);
                 setContentView(this.binding.getRootView());
                 DialogShowingAdsBinding binding = this.binding;
                 if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                 }
                 binding.label.setText(this.message);
                 this.setOnDismissListener(new DialogDismissListener(this, 1));
                 this.setOnCancelListener(new DialogCancelListener(this, 1));
                 return;
             }
         }
         // i holds the id of the first view that was not found
         throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
      }
   }
}
