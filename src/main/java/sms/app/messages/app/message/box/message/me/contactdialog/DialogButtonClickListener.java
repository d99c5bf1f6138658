/*
 * Routes a click on one of the dialog's buttons back to AlertDialogBuilder. Action 0 calls
 * onPositiveClick and any other value calls onNegativeClick, which is what setNegativeButton
 * relies on when it passes 1.
 */
package sms.app.messages.app.message.box.message.me.contactdialog;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
   public final int action;
   public final AlertDialogBuilder dialog;

   public DialogButtonClickListener(AlertDialogBuilder dialogBuilder, int action) {
      this.action = action;
      this.dialog = dialogBuilder;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      AlertDialogBuilder dialogBuilder = this.dialog;
      switch (action) {
         case 0:
            AlertDialogBuilder.onPositiveClick(dialogBuilder);
            return;
         default:
            AlertDialogBuilder.onNegativeClick(dialogBuilder);
      }
   }
}
