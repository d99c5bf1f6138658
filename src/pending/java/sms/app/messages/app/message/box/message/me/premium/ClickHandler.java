/*
 * Forwards a view click to InternetDialog's static handlers with the stored dialog and action:
 * kind 0 calls handlePositive, and every other kind calls handleNegative. The constructor takes a
 * DialogButtonAction but keeps it as a Function0.
 */
package sms.app.messages.app.message.box.message.me.premium;

import android.view.View;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.actions.DialogButtonAction;

public final class ClickHandler implements View.OnClickListener {
   public final int kind;
   public final InternetDialog target;
   public final Function0 action;

   public ClickHandler(InternetDialog target, DialogButtonAction action, int kind) {
      this.kind = kind;
      this.target = target;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            InternetDialog.handlePositive(this.target, this.action);
            return;
         default:
            InternetDialog.handleNegative(this.target, this.action);
            return;
      }
   }
}
