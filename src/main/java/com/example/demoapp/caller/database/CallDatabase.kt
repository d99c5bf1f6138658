/*
 * Room database giving access to a recent DAO and a reminder DAO through one shared instance.
 * getInstance builds the instance on first use under a lock and returns the cached one afterwards.
 */
package com.example.demoapp.caller.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomDatabase.Callback
import sms.app.messages.app.message.box.message.me.recent.RecentDao
import sms.app.messages.app.message.box.message.me.reminder.ReminderDao

abstract class CallDatabase : RoomDatabase() {


    abstract fun getRecentDao(): RecentDao

    abstract fun getReminderDao(): ReminderDao



    companion object {
        private var instance: CallDatabase? = null

        private val roomCallback = object : Callback() {}

        /**
         * The second null check inside synchronized means threads that were waiting get the
         * instance that is already built instead of building another. The application context is
         * used so no activity is kept alive. A schema change drops the tables and rebuilds them,
         * which loses the data.
         */
        fun getInstance(context: Context): CallDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, CallDatabase::class.java, "caller_database")
                .fallbackToDestructiveMigration()
                .addCallback(roomCallback)
                .build()
                .also { instance = it }
        }

    }
}
