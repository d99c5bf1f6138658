/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message is recorded with RemoteConfig
 * and wrapped in an FcmNotificationBuilder, which MessageProcessingJob processes on the DEFAULT
 * dispatcher scope. A new token goes to the callback that RemoteConfig holds. Deleted messages
 * cancel notification id 0 through the NotificationManager obtained in onCreate.
 */
package sms.app.messages.app.message.box.message.firebase_module.cloud_notifications

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import sms.app.messages.app.message.box.message.me.config.AdConfig
import sms.app.messages.app.message.box.message.crashlytics.AppLog
import sms.app.messages.app.message.box.message.crashlytics.RemoteConfig
import sms.app.messages.app.message.box.message.me.dispatch.DispatcherHolder
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.push.FcmNotificationBuilder
import sms.app.messages.app.message.box.message.me.push.MessageProcessingJob
import sms.app.messages.app.message.box.message.me.scope.DispatcherProvider

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    /**
     * Set in onCreate, which the service lifecycle runs before the messaging callbacks, and read
     * with !! in onDeletedMessages.
     */
    private var mNM: NotificationManager? = null

    override fun onCreate() {
        super.onCreate()
        mNM = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        mNM!!.cancel(0)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // The catch covers only work done before and during launch, so exceptions thrown later
        // inside MessageProcessingJob are not logged here.
        try {
            val notificationsActive = RemoteConfig.notificationsActive
            RemoteConfig.getInstance()
            RemoteConfig.notificationReceived()
            val notificationBuilder = FcmNotificationBuilder(this, remoteMessage)
            val defaultState = AdConfig.DEFAULT_STATE
            DispatcherProvider.getScope(DispatcherHolder.DEFAULT)
                .launch(block = MessageProcessingJob(notificationBuilder, null))
        } catch (e: Exception) {
            AppLog.log("FIREBASE", "onMessageReceived: exception " + e.message)
            e.printStackTrace()
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val notificationsActive = RemoteConfig.notificationsActive
        // getNewFCMToken() may return null, and in that case the token is not passed anywhere.
        RemoteConfig.getInstance().getNewFCMToken()?.invoke(token)
    }
}
