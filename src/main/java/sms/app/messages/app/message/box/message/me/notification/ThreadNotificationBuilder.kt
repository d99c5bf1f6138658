/*
 * Builds the notification content for one thread and returns it to the caller. The messages
 * already shown for the thread are loaded on the IO dispatcher before anything else. Next, the
 * thread's preview preference selects one of three layouts. Two layouts show only a message count.
 * The third shows the sender, any image from the message, and the thread's earlier notification
 * messages. The earlier messages are loaded in every case but added only in the third layout.
 */
package sms.app.messages.app.message.box.message.me.notification

import android.content.ContentUris
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.messaging.MessageEntry
import sms.app.messages.app.message.box.message.me.messaging.NotificationBuilder
import sms.app.messages.app.message.box.message.me.messaging.NotificationConfig
import sms.app.messages.app.message.box.message.me.messaging.NotificationItem
import sms.app.messages.app.message.box.message.me.util.DispatcherProvider
import sms.app.messages.app.message.box.message.me.incoming.CursorQuery
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.dispatch.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
class ThreadNotificationBuilder(
    private val threadId: Int,
    private val count: Int,
    private val settings: MessageEntry,
    private val sender: String,
    private val message: Message,
    private val service: NotificationHelper) {

    suspend operator fun invoke(CoroutineScope: CoroutineScope): NotificationBuilder {
        // This waits for the loader's result, so the list is complete before any branch runs.
        val activeNotificationMessages = DispatcherProvider.withIo {
            CoroutineLauncher.async(this, DispatcherHolder.IO, ActiveNotificationMessagesLoader(service, threadId)).await()
        }

        // This preference is read using the message's own thread id, not the constructor's
        // threadId.
        val PreviewOverride = NotificationHelper.getAppPreference(service).getNotificationPreviews(message.threadId)

        val builder: NotificationBuilder
        val entity: NotificationItem
        // 2: count under the app name, 1: count under the sender, otherwise full content
        when (PreviewOverride) {
            2 -> {
                builder = NotificationBuilder(NotificationHelper.getUser(service))
                // count serves as both the plural selector and the format argument. For example, a
                // count of 3 picks the plural form and also fills in the number 3.
                builder.add(NotificationItem(
                        NotificationHelper.getContext(service).resources.getQuantityString(
                                R.plurals.notification_new_messages, count, count), System.currentTimeMillis(),
                        NotificationConfig().apply {
                            title = NotificationHelper.getContext(service).getString(R.string.app_name_message)
                            channel = null
                            image = null
                            action = null
                            silent = false
                            showPreview = false
                        }))
            }
            1 -> {
                builder = NotificationBuilder(NotificationHelper.getUser(service))
                val title = NotificationHelper.getContext(service).resources.getQuantityString(
                        R.plurals.notification_new_messages, count, count)
                // Unlike the branch above, the count title here keeps the entry's own settings.
                builder.add(NotificationItem(title, System.currentTimeMillis(), settings.getSettings()))
            }
            else -> {
                builder = NotificationBuilder(NotificationHelper.getUser(service))
                entity = NotificationItem(sender, System.currentTimeMillis(), settings.getSettings())
                // Only the first part that DispatcherProvider.isImage accepts is attached. Its URI
                // is the parts URI with that part's id appended, and the part's type is passed
                // with it.
                message.parts.find { DispatcherProvider.isImage(it) }?.let {
                    entity.setImageUri(ContentUris.withAppendedId(CursorQuery.partsUri(), it.id),
                            it.type)
                }
                // The earlier messages are added before the new entry, so the new message is last
                // in the builder.
                activeNotificationMessages.forEach { builder.add(it) }
                builder.add(entity)
            }
        }
        return builder
    }
}
