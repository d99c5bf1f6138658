/*
 * Builds and posts a system notification from a Firebase Cloud Messaging message.
 * fetchNotificationImage reads the image URL from the notification block and downloads a
 * screen-scaled bitmap through downloadBitmap. showNotification takes that bitmap, or null, as its
 * second argument. It fills a NotificationBuilder with the title and body and uses the big-picture
 * style when a bitmap exists. It also registers a channel on Android O and later, and makes a tap
 * send a broadcast to NotificationClickReceiver with the data payload's title and body. The intent
 * field is the only state shared between these steps.
 */
package sms.app.messages.app.message.box.message.me.push

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log

import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import sms.app.messages.app.message.box.message.firebase_module.receiver.NotificationClickReceiver
import androidx.core.app.NotificationCompat.BigPictureStyle
import sms.app.messages.app.message.box.message.me.notification.NotificationBuilder
import sms.app.messages.app.message.box.message.me.caller.NotificationChannels
import sms.app.messages.app.message.box.message.me.platform.NotificationHelper
import sms.app.messages.app.message.box.message.me.log.AppLog

class FcmNotificationBuilder(private val mContext: Context, private val remoteMessage: RemoteMessage) {

    /**
     * Not set by the constructor; showNotification assigns it from the data payload and reads it
     * right after to build the PendingIntent.
     */
    private lateinit var intent: Intent

    companion object {
        /**
         * Logs the notification block's title, body and image URL, then downloads only when a URL
         * is present. Any exception is logged and the result becomes null, so callers get either a
         * bitmap or null. The download runs on the calling thread.
         */
        fun fetchNotificationImage(o: FcmNotificationBuilder): Bitmap? {
            try {
                val title = o.remoteMessage.notification?.title
                val body = o.remoteMessage.notification?.body
                val imageUrl = o.remoteMessage.notification?.imageUrl
                Log.w("FIREBASE_NOTIFICATION", "FNS Message Notification Title: $title")
                Log.w("FIREBASE_NOTIFICATION", "FNS Message Notification Body: $body")
                Log.w("FIREBASE_NOTIFICATION", "FNS Message Notification imageUrl: $imageUrl")
                return if (imageUrl != null){
                    val urlStr: String = imageUrl.toString()
                    o.downloadBitmap(urlStr)
                } else {
                    null
                }
            } catch (e: Exception) {
                AppLog.e("FIREBASE_NOTIFICATION", "doInBackground: ${e.message}")
                e.printStackTrace()
            }
            return null
        }

        @SuppressLint("UnspecifiedImmutableFlag", "ObsoleteSdkInt")
        fun showNotification(o: FcmNotificationBuilder, result: Bitmap?) {
            // The notification!! accesses assume the message carries a notification block; a
            // data-only message throws NullPointerException here.
            val builder = NotificationBuilder(o.mContext, "1").apply {
                title = NotificationBuilder.fromHtml(o.remoteMessage.notification!!.title)
                body = NotificationBuilder.fromHtml(o.remoteMessage.notification!!.body)
                setLargeIcon(BitmapFactory.decodeResource(o.mContext.resources, NotificationConstants.notificationIcon()))
                notificationData.tickerText = NotificationBuilder.fromHtml(NotificationConstants.tickerText())
                setFlag(Notification.FLAG_AUTO_CANCEL, true)
                channelId = "1"
                priority = Notification.PRIORITY_DEFAULT

                // With a bitmap, the expanded view shows it as the big picture and as the expanded
                // large icon; without one, only the app icon remains.
                if (result != null) {
                    setLargeIcon(BitmapFactory.decodeResource(o.mContext.resources, NotificationConstants.notificationIcon()))
                    setStyle(BigPictureStyle().also {
                        it.bigPicture(result)
                        it.bigLargeIcon(result)
                    })
                } else {
                    setLargeIcon(BitmapFactory.decodeResource(o.mContext.resources, NotificationConstants.notificationIcon()))
                }
            }

            // On O and later a channel must exist before notify. Both helpers are called, but only
            // the NotificationHelper channel is registered with the manager. Registering a channel
            // that already exists is allowed.
            val notificationManager: NotificationManager? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannels.createPlaceholderChannel()
                val channel: NotificationChannel = NotificationHelper.createPlaceholderChannel()
                val nm = o.mContext.getSystemService(NotificationManager::class.java)
                nm?.createNotificationChannel(channel)
                nm
            } else {
                o.mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }

            builder.notificationData.icon = NotificationConstants.notificationIcon()

            // Tap handling reads the data payload, not the notification block. Missing title or
            // body keys fall back to empty strings, so both extras are always put.
            try {
                val params: Map<String, String> = o.remoteMessage.data
                Log.w("FIREBASE_NOTIFICATION","doInBackground: params $params")
                val title =  params[NotificationConstants.dataTitleKey()] ?: ""
                val body = params[NotificationConstants.dataBodyKey()] ?: ""
                o.intent = Intent(o.mContext, NotificationClickReceiver::class.java).apply {
                    putExtra(NotificationConstants.dataTitleKey(), title)
                    putExtra(NotificationConstants.dataBodyKey(), body)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            } catch (e: Exception) {
                AppLog.e("FIREBASE_NOTIFICATION", "doInBackground: Exception ${e.message}")
                e.printStackTrace()
            }
            // From Android 12 (S) every PendingIntent must declare its mutability, so
            // FLAG_IMMUTABLE is added there. Request code 0 with FLAG_UPDATE_CURRENT means every
            // notification reuses one PendingIntent and its extras are overwritten by the latest
            // message.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    o.mContext,
                    0,
                    o.intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getBroadcast(
                    o.mContext,
                    0,
                    o.intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            builder.contentIntent = pendingIntent
            builder.setDefaults(Notification.DEFAULT_ALL)
            // Fixed id 4, so a new message replaces the previous notification instead of stacking.
            notificationManager?.notify(4, builder.build())
        }
    }

    /**
     * Downloads the image twice: first to read its dimensions, then to decode it with a
     * power-of-two sample size that keeps it near half the screen size. Returns null for the
     * literal text "null", on any exception, or when decoding fails.
     */
    fun downloadBitmap(url: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            if (url != "null") {
                val myUrl = URL(url)

                var conn: Any = myUrl.openConnection()
                // Wraps the connection so Firebase Performance Monitoring records the request. The
                // cast below assumes an http or https URL.
                conn = FirebasePerfUrlConnection.instrument(conn)

                (conn as HttpURLConnection).apply {
                    doInput = true
                    connect()
                }
                val input: InputStream = conn.inputStream
                // First pass only reads the image bounds
                val options: BitmapFactory.Options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(input,null,options)
                // The bounds-only stream cannot be rewound for the real decode, so this connection
                // is closed and a second one is opened below.
                conn.disconnect()
                val displayMetrics: DisplayMetrics? = mContext.resources.displayMetrics

                val screenWidth: Int? = displayMetrics?.widthPixels

                val screenHeight: Int? = displayMetrics?.heightPixels

                // The target is half the screen in each dimension, e.g. a 1080x2400 screen gives
                // 540x1200. If display metrics are missing, the target becomes 0.
                val desiredPixels: Point = Point((screenWidth?.times(.5f))?.toInt() ?: 0, (screenHeight?.times(.5f))?.toInt() ?: 0

                )
                var inputSampleSize = 1


                // Double the sample size while the halved image still covers half the screen
                if (!(options.outHeight <= desiredPixels.y && options.outWidth <= desiredPixels.x)) {
                    val halfHeight: Int = options.outHeight / 2
                    val halfWidth: Int = options.outWidth / 2

                    // With a 540x1200 target, a 4000x4000 image has halves of 2000. 2000/1 passes,
                    // so the sample becomes 2; 2000/2=1000 is below 1200, so it stops at 2 and
                    // decodes at 2000x2000. A 2000x1600 image stays at 1 because 800 < 1200.
                    while (halfHeight / inputSampleSize >= desiredPixels.y && halfWidth / inputSampleSize >= desiredPixels.x) {
                        inputSampleSize *= 2
                    }
                }

                options.inSampleSize = inputSampleSize

                options.inJustDecodeBounds = false

                val conn2 = myUrl.openConnection()
                val instrumentedConnection = FirebasePerfUrlConnection.instrument(conn2)

                val connection = instrumentedConnection as HttpURLConnection
                connection.apply {
                    doInput = true
                    connect()
                }
                val input2 = connection.inputStream
                // This second decode runs with inJustDecodeBounds off and the computed
                // inSampleSize. decodeStream returns null if the bytes are not a decodable image.
                bitmap = BitmapFactory.decodeStream(input2,null,options)
            }
        } catch (e: Exception) {
            AppLog.e("FIREBASE_NOTIFICATION", "getBitmapFromURL: Execption ${e.message}")
            e.printStackTrace()
        }
        return bitmap
    }
}
