package sms.app.messages.app.message.box.message.me.popup

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.caller.NotificationChannels
import sms.app.messages.app.message.box.message.me.helper.CallerDataHelper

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
            val channel = NotificationChannels.createCallRemindersChannel()
            NotificationChannels.setReminderChannelDescription(channel)
            // Registering a channel whose id already exists only updates its name and description,
            // so running this on every reminder adds no duplicate channels.
            notificationManager.createNotificationChannel(channel)
        }

        // Create notification style to handle long text
        val notificationStyle = NotificationCompat.BigTextStyle()
        notificationStyle.bigText(reminder)

        // Build the notification with all required properties
        val builder = NotificationCompat.Builder(context, "call_channel_reminders").apply {
            // Falls back to the bundled icon when the config supplies no app icon.
            setSmallIcon(CallerDataHelper.with().appIconRes ?: R.drawable.ic_app_icon)
            setContentTitle("Call Reminder")
            setContentText(reminder)
            setStyle(notificationStyle)
            setPriority(1)
        }

        // Show the notification with ID 1000
        NotificationManagerCompat.from(context).notify(
            1000,
            builder.build()
        )
    }
}
