package sms.app.messages.app.message.box.message.me.adapters;

import com.example.demoapp.caller.database.reminder.Reminder;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.scroll.BaseDiffCallback;

/**
 * Reminders are treated as the same item when their titles match. Their contents are judged equal
 * when the reminders themselves are equal.
 */
public final class ReminderDiffCallback extends BaseDiffCallback {

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      Reminder oldReminder = (Reminder) oldItem;
      Reminder newReminder = (Reminder) newItem;
      return Intrinsics.areEqual(oldReminder.getTitle(), newReminder.getTitle()) && Intrinsics.areEqual(oldReminder.getTitle(), newReminder.getTitle());
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      Reminder oldReminder = (Reminder) oldItem;
      Reminder newReminder = (Reminder) newItem;
      return Intrinsics.areEqual(oldReminder, newReminder);
   }
}
