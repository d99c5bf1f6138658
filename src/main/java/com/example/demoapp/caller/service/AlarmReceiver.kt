/*
 * Receives an alarm broadcast and shows a call reminder chosen by the intent's action.
 */
package com.example.demoapp.caller.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import sms.app.messages.app.message.box.message.me.popup.CallReminderNotifier

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        val callerIdReminder = CallReminderNotifier(context)
        val alarmType = intent.action

        // An intent without an action returns here, so no reminder is shown.
        callerIdReminder.showCallReminder(alarmType ?: return)
    }
}
