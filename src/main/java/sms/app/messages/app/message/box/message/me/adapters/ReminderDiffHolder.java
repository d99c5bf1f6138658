/*
 * Holds one shared ReminderDiffCallback, which the reminder list adapter gets through
 * getDiffCallback.
 */
package sms.app.messages.app.message.box.message.me.adapters;

public abstract class ReminderDiffHolder {

   private static final ReminderDiffCallback diffCallback = new ReminderDiffCallback();

   public static final ReminderDiffCallback getDiffCallback() {
      return diffCallback;
   }
}
