package com.example.demoapp.caller.database

import sms.app.messages.app.message.box.message.me.callback.Callback
import sms.app.messages.app.message.box.message.me.database.AppDatabase
import sms.app.messages.app.message.box.message.me.migration.Migration
import sms.app.messages.app.message.box.message.me.recent.RecentDao
import sms.app.messages.app.message.box.message.me.reminder.ReminderDao

abstract class CallDatabase : AppDatabase() {


    abstract fun getRecentDao(): RecentDao

    abstract fun getReminderDao(): ReminderDao



    companion object {
        /**
         * Holds the single database instance, null until it is created.
         */
        private var instance: CallDatabase? = null

        private val roomCallback = Callback()

        @JvmField
        val migration = Migration(25, 0)

    }
}
