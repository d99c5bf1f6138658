/*
 * ViewModel over a ReminderRepository. It shows the repository's reminder LiveData and sends
 * inserts and deletes as ReminderTask objects to AdViewUtils.execute.
 */
package com.example.demoapp.caller.database.reminder

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import sms.app.messages.app.message.box.message.me.ads.AdViewUtils
import sms.app.messages.app.message.box.message.me.reminder.ReminderRepository
import sms.app.messages.app.message.box.message.me.reminder.ReminderTask

class ReminderViewModel(app: Application) : AndroidViewModel(app) {


    private val repository: ReminderRepository = ReminderRepository(app)
    private val allNotes: LiveData<List<Reminder>> = repository.allNotes




    fun insertReminder(reminder: Reminder) {
        // insertReminder passes 1 as the third ReminderTask argument, and deleteReminder passes 0.
        AdViewUtils.execute( ReminderTask(repository, reminder, 1))

    }




    /**
     * Returns the same LiveData held in allNotes every time.
     */
    val allReminders: LiveData<List<Reminder>>
        get() = allNotes

    fun deleteReminder(reminder: Reminder) {
        AdViewUtils.execute(
            ReminderTask(repository, reminder, 0)
        )

    }



}
