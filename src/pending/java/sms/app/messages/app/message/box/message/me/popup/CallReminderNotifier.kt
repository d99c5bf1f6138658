package sms.app.messages.app.message.box.message.me.popup

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import sms.app.messages.app.message.box.message.me.notification.AppRestrictionChecker
import sms.app.messages.app.message.box.message.me.notification.BigTextStyle
import sms.app.messages.app.message.box.message.me.notification.NotificationBuilder
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.caller.NotificationChannels
import sms.app.messages.app.message.box.message.me.config.AdConfig

/**
 * Utility class for managing call reminder notifications.
 * Provides a method to show a reminder notification with the app icon.
 */
class CallReminderNotifier(private val context: Context) {

    /**
     * Shows a notification for the call reminder with the app icon.
     * Uses BigTextStyle to handle potentially long reminder messages.
     *
     * @param reminder The reminder message to display in the notification
     */
    fun showCallReminder(reminder: String) {
        // Notification channels exist only from API 26, so older versions skip channel setup and
        // post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Create and set up the notification channel for call reminders
            val channel = NotificationChannels.createCallReminderChannel()
            NotificationChannels.setReminderChannelDescription(channel)
            // Registering a channel whose id already exists only updates its name and description,
            // so running this on every reminder adds no duplicate channels.
            notificationManager.createNotificationChannel(channel)
        }

        // Create notification style to handle long text
        val notificationStyle = BigTextStyle()
        notificationStyle.setBigText(reminder)

        // Build the notification with all required properties
        val builder = NotificationBuilder(context, "call_channel_reminders").apply {
            // Falls back to the bundled icon when the config supplies no app icon.
            notification.icon = AdConfig.with().appIcon ?: R.drawable.ic_app_icon
            title = NotificationBuilder.styledText("Call Reminder")
            text = NotificationBuilder.styledText(reminder)
            setStyle(notificationStyle)
            setPriority(1)
        }

        // Show the notification with ID 1000
        AppRestrictionChecker(context).notify(
            builder.build(),
            1000
        )
    }
}
