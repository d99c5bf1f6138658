/*
 * Handles a notification's mark-read button. It takes the thread id and calls goAsync before any
 * work, so the broadcast outlives onReceive. It then cancels that thread's notification and hands
 * the id to the read marker with a DeferredActionRunner that holds the pending result, the
 * receiver and the context.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.feedback3.DeferredActionRunner
import sms.app.messages.app.message.box.message.me.messageactions.ConversationIdProcessor
import sms.app.messages.app.message.box.message.me.notification.NotificationHelper
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.receivers.InjectingMarkReadReceiver

/**
 * The notification's "mark read" action: marks the thread read, clears its notification and,
 * once the thread is marked, ends the broadcast and refreshes the widgets.
 */
class MarkReadReceiver : InjectingMarkReadReceiver() {

    @Inject
    lateinit var markRead: ConversationIdProcessor

    @Inject
    lateinit var notificationManager: NotificationComponent

    @Inject
    lateinit var appPreferences: AppPreferences

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // A missing extra gives thread 0, which is still cancelled and marked.
        val threadId = intent.getLongExtra("threadId", 0L)
        // Must come before processThreadIds, whose callback finishes this result; without it the
        // receiver could end while the marking is still running.
        val pendingResult = goAsync()
        (notificationManager as NotificationHelper).cancelNotification(threadId)
        // Case 2 of DeferredActionRunner finishes pendingResult, then updates the widgets.
        markRead.processThreadIds(listOf(threadId), DeferredActionRunner(pendingResult, 2, this, context))
    }

    companion object {
        @JvmField
        val REQUEST_CODE = 0
    }
}
