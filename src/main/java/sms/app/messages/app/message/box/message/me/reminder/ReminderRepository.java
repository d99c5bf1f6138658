/*
 * Gives callers a reminder list to observe, plus static insert and delete entry points. The
 * constructor fetches the shared CallDatabase instance and takes its reminder DAO. It also builds
 * the LiveData once, so every caller of getAllNotes gets that same query object.
 */
package sms.app.messages.app.message.box.message.me.reminder;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.example.demoapp.caller.database.CallDatabase;
import com.example.demoapp.caller.database.reminder.Reminder;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderRepository {
   private ReminderDao reminderDao;
   private LiveData<List<Reminder>> allNotes;
   private final CallDatabase database;

   public ReminderRepository(Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
      database = CallDatabase.Companion.getInstance(application);
      this.reminderDao = this.database.getReminderDao();
      // The cast requires getReminderDao to return a ReminderDaoImpl; any other implementation
      // makes construction fail with ClassCastException.
      this.allNotes = ((ReminderDaoImpl) this.reminderDao).getAllReminders();
   }

   public final LiveData<List<Reminder>> getAllNotes() {
      return this.allNotes;
   }

   public static Unit insertReminder(ReminderRepository this$0, Reminder $reminder) {
      // Returning Unit lets ReminderAction use these as its Function0 results; only the reminder
      // argument is null-checked.
      Intrinsics.checkNotNullParameter($reminder, "$reminder");
      ((ReminderDaoImpl) this$0.reminderDao).insert($reminder);
      return Unit.INSTANCE;
   }

   public static Unit deleteReminder(ReminderRepository this$0, Reminder $reminder) {
      Intrinsics.checkNotNullParameter($reminder, "$reminder");
      ((ReminderDaoImpl) this$0.reminderDao).delete($reminder);
      return Unit.INSTANCE;
   }
}
