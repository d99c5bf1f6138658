/*
 * Runs a foreground service for an incoming call that shows a caller popup and tears it down on
 * bus events. onStartCommand promotes the service to the foreground with a phone-call
 * notification. It then launches the show continuation on the main scope when the call is live, no
 * app activity is visible and no popup exists yet. handleEvents reacts to Schedulable subtypes by
 * hiding, releasing or ending the popup, and some of those events stop the service. The companion
 * flags are shared by all instances: isStopping makes the next start skip the popup, and
 * serviceRunning is true between onCreate and onDestroy.
 */
package com.example.demoapp.caller.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.telephony.TelephonyManager
import com.example.demoapp.caller.activity.CallEndActivity
import com.example.demoapp.caller.receiver.CallStateReceiver
import java.util.Random
import org.greenrobot.eventbus.ThreadMode
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.callui.IncomingCallFragment
import sms.app.messages.app.message.box.message.me.caller.NotificationChannels
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.eventbus.EventBus
import sms.app.messages.app.message.box.message.me.eventbus.Subscribe
import sms.app.messages.app.message.box.message.me.events.MonthlySlot
import sms.app.messages.app.message.box.message.me.events.QuietHoursSlot
import sms.app.messages.app.message.box.message.me.events.Schedulable
import sms.app.messages.app.message.box.message.me.events.TimeOfDay
import sms.app.messages.app.message.box.message.me.events.WeeklySlot
import sms.app.messages.app.message.box.message.me.popup.PopupHideContinuation
import sms.app.messages.app.message.box.message.me.popup.PopupShowContinuation
import sms.app.messages.app.message.box.message.me.helper.CallerDataHelper
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.util.ActivityVisibility

class FloatingPopupService : Service()  {

    /**
     * Popup attached through setCallerIdPopup; it is null before that and again after it is
     * released.
     */
    private var callerIdPopup: IncomingCallFragment? = null
    /**
     * Set to true through setShowPopup and back to false on TimeOfDay; while true, a start command
     * won't show a second popup.
     */
    private var isShowPopup: Boolean = false
    /**
     * Only ever set to true in this class, so once a call has ended this instance won't show the
     * popup again.
     */
    private var isCallEnded: Boolean = false
    /** The ringing number of the call, when Android gave one with the phone state. */
    var incomingNumber: String? = null
        private set
    /**
     * Initialised in onCreate; onDestroy and stopCallService read it, so they can't run before
     * onCreate.
     */
    private lateinit var callerPreference: AppPreferences

    /**
     * Does nothing when no popup is attached.
     */
    fun hidePopup() {
        callerIdPopup?.hide()
    }


    override fun onCreate() {
        super.onCreate()

        // Registers before any event can arrive; onDestroy unregisters, so events don't reach a
        // destroyed service.
        EventBus.getDefault().register(this)
        callerPreference = AppPreferences(this)
        serviceRunning = true
    }

    /**
     * Ends the popup, drops the foreground notification and stops the service. The IS_STOPPING
     * preference and the companion flag are cleared last, so the next start isn't skipped.
     */
    fun stopCallService(){

        isCallEnded = true
        // The popup is told the call stopped before it is released and the reference cleared, so
        // both calls reach the same instance.
        callerIdPopup?.onCallStopped()
        callerIdPopup?.release()
        callerIdPopup = null

        // Both branches also remove the notification: STOP_FOREGROUND_REMOVE from API 24, and
        // stopForeground(true) before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
        stopSelf()

        callerPreference.putBoolean2("IS_STOPPING", false)
        isStopping = false
    }


    /**
     * Receives bus events on the main thread and branches on the concrete Schedulable type; types
     * not matched below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    @Throws(PendingIntent.CanceledException::class)
    fun handleEvents(event: Schedulable) {

        if (event is WeeklySlot) {

            // Set before the hide continuation runs, so a start command arriving meanwhile
            // consumes the flag instead of showing the popup.
            isStopping = true

            // Launched on a new main-thread scope; the call returns at once and the hide runs
            // later.
            MainScope().launch(block = PopupHideContinuation(this, null) as suspend CoroutineScope.() -> Unit)

        } else if (event is TimeOfDay) {

            val hours: Int = event.hours
            val minutes: Int = event.minutes

            // Opens CallEndActivity with the event's hours and minutes. NEW_TASK is needed because
            // a service has no activity task. CLEAR_TOP reuses an existing instance in the task.
            val navigation = Intent(this, CallEndActivity::class.java)
                .putExtra("hours", hours)
                .putExtra("minutes", minutes)
                .apply {
                    action = "CALL_ENDED_ACTION"
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
            // there. Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces
            // its extras each time.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(this, 0, navigation, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
            } else {
                PendingIntent.getActivity(this, 0, navigation, PendingIntent.FLAG_UPDATE_CURRENT)!!
            }

            // Popup state is cleared here, so the release inside stopCallService finds
            // callerIdPopup already null and skips it.
            isShowPopup = false
            isCallEnded = true

            callerIdPopup?.onCallStopped()
            callerIdPopup?.release()
            callerIdPopup = null
            CallStateReceiver.resetEndCallFlag()

            isStopping = true
            stopCallService()

            // Sent only after the service is stopped, so the end-of-call screen opens after the
            // popup is gone; send can throw CanceledException, which the method declares.
            pendingIntent.send()

        } else if (event is MonthlySlot) {

            // Unlike TimeOfDay, the popup isn't released here; stopCallService does that.
            isCallEnded = true
            callerIdPopup?.onCallStopped()

            isStopping = true
            stopCallService()
        } else if (event is QuietHoursSlot) {

            // Ends and releases the popup but keeps the reference and leaves the service running.
            callerIdPopup?.onCallEnded()

            callerIdPopup?.release()


        }
    }

    /**
     * Only the START_FOREGROUND_SERVICE action does any work. Any other or null intent falls
     * through to START_NOT_STICKY, so the system won't recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (intent?.action == "START_FOREGROUND_SERVICE") {
            // A phone state without the number keeps the one already given for this call.
            intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)?.let { incomingNumber = it }

            // The same value sets both the channel importance and the builder priority.
            val impTag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                NotificationManager.IMPORTANCE_DEFAULT
            } else {
                NotificationManager.IMPORTANCE_NONE
            }


            // Built from the package name, so every start uses the same channel.
            val channelId = packageName + "CALLER_ID"
            // Channels exist from API 26; creating one with an id that already exists doesn't add
            // a second.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannels.noOp()
                // Falls back to the app_name string when CallerDataHelper gives no name; the title
                // below uses the same rule.
                val channelName = CallerDataHelper.with().appName ?: getString(R.string.app_name)
                val notificationChannel =
                    NotificationChannels.createNotificationChannel(
                        channelId, channelName, impTag
                    )

                val notificationManager =
                    getSystemService(NotificationManager::class.java) as NotificationManager
                notificationManager.createNotificationChannel(notificationChannel)
            }


            val icon            = CallerDataHelper.with().notificationIcon ?: R.drawable.ic_app_icon
            val title = CallerDataHelper.with().appName ?: getString(R.string.app_name)

            val notificationBuilder = NotificationCompat.Builder(this, channelId)
            notificationBuilder.setContentTitle(title)
            notificationBuilder.priority = impTag
            notificationBuilder.setSmallIcon(icon)
            val notification = notificationBuilder.build()


            // Notification id is picked at random between 10 and 5000
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
              val value = Random().nextInt(4991) + 10
              if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

                // The type argument declares this foreground service as serving a phone call.
                ServiceCompat.startForeground(this,value,notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
              } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

                ServiceCompat.startForeground(this,value,notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
              } else {
                startForeground(value, notification)
              }
            } else {
              val value = Random().nextInt(4991) + 10
              startForeground(value, notification)
            }


            try {
                when {
                    // A pending stop consumes this start: the flag is cleared and no popup is
                    // shown.
                    !isStopping -> when {
                        // All four checks must pass: the call hasn't ended, no app activity is
                        // visible, no popup is attached and none has been shown.
                        !isCallEnded && !ActivityVisibility.isActivityVisible() && callerIdPopup == null && !isShowPopup -> {

                            // The show runs on a new main-thread scope after onStartCommand
                            // returns.
                            MainScope().launch(block = PopupShowContinuation(this, null) as suspend CoroutineScope.() -> Unit)

                        }
                    }
                    else -> isStopping = false
                }


            } catch (e: Exception) {
                // Failures while deciding or launching are only logged; the service stays in the
                // foreground.
                e.printStackTrace()
            }
        }


        return START_NOT_STICKY
    }

    /**
     * Unregisters first so no bus event reaches the service during teardown, then runs the same
     * teardown as an event-driven stop.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        serviceRunning = false

        callerPreference.putBoolean2("IS_STOPPING", true)
        stopCallService()

        super.onDestroy()

    }


    /**
     * Start-only service; returning null makes any bind attempt fail.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    /**
     * Process-wide state shared by every instance and readable without a service reference.
     */
    companion object {

        /**
         * Set by stop events and setStopping; cleared by stopCallService or by the next
         * START_FOREGROUND_SERVICE command.
         */
        private var isStopping: Boolean = false

        private var serviceRunning: Boolean = false

        private var popupVisible: Boolean = false

        @JvmStatic
        fun isServiceRunning(): Boolean = serviceRunning

        @JvmStatic
        fun setPopupVisible(visible: Boolean) {
            popupVisible = visible
        }

        fun isStopping(): Boolean {
            return isStopping
        }


        /**
         * These accessors expose private instance state to code outside the class that holds a
         * service reference.
         */
        fun setShowPopup(serviceOne: FloatingPopupService) {
            serviceOne.isShowPopup = true
        }

        fun getCallerIdPopup(serviceOne: FloatingPopupService): IncomingCallFragment? = serviceOne.callerIdPopup

        fun setCallerIdPopup(serviceOne: FloatingPopupService, popup: IncomingCallFragment) {
            serviceOne.callerIdPopup = popup
        }

        @JvmStatic
        fun getCallerPreference(serviceOne: FloatingPopupService): AppPreferences = serviceOne.callerPreference

        fun setStopping(stopping: Boolean) {
            isStopping = stopping
        }
    }
}
