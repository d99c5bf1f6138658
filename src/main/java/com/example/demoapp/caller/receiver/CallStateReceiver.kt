/*
 * Turns phone-state broadcasts into a floating popup service, a call-state listener and event-bus
 * posts that show a caller popup during a call and an end-of-call screen after it. onReceive
 * builds the preferences, then either registers the listener at once or, while the popup service
 * is already running, hands the work to AdTimeoutRunnable one second later. handleCallState
 * compares each new state with lastState and with per-call flags kept in the companion, so they
 * outlive any one receiver instance. handleCallState never writes lastState itself; it changes
 * only through setLastState or clearCallState.
 */
package com.example.demoapp.caller.receiver

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.provider.CallLog
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import com.example.demoapp.caller.activity.CallEndActivity
import com.example.demoapp.caller.service.FloatingPopupService
import sms.app.messages.app.message.box.message.me.caller.NotificationChannels
import sms.app.messages.app.message.box.message.me.events.DailySlot
import sms.app.messages.app.message.box.message.me.events.MonthlySlot
import sms.app.messages.app.message.box.message.me.events.SnoozeSlot
import sms.app.messages.app.message.box.message.me.events.TimeOfDay
import sms.app.messages.app.message.box.message.me.events.WeeklySlot
import sms.app.messages.app.message.box.message.me.tasks.AdTimeoutRunnable
import sms.app.messages.app.message.box.message.me.callstate.CallTimer
import sms.app.messages.app.message.box.message.me.callstate.IncomingCallLambda
import sms.app.messages.app.message.box.message.me.callstate.PhoneCallStateListener
import sms.app.messages.app.message.box.message.me.callstate.TelephonyCallStateListener
import sms.app.messages.app.message.box.message.me.eventbus.EventBus
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import java.util.Calendar

class CallStateReceiver : BroadcastReceiver() {

    /**
     * Assigned only in onReceive, so calling handleCallState or either show method before
     * onReceive throws UninitializedPropertyAccessException.
     */
    private lateinit var callerPreference: AppPreferences

    private var time= System.currentTimeMillis()
    private var calendar: Calendar = Calendar.getInstance()
    /**
     * The hour and minute of construction, overwritten by each handleCallState; they travel to the
     * end screen inside TimeOfDay.
     */
    var hours: Int = calendar.get(Calendar.HOUR_OF_DAY)
        private set
    var minutes: Int = calendar.get(Calendar.MINUTE)
        private set
    var isFromEmpty: Boolean = false
        private set
    /**
     * The context of the latest onReceive, kept with a public getter only.
     */
    var timerContext: Context? = null
        private set

    /**
     * Starts as CallTimer with state 0. handleCallState swaps in a CallTimer with state 1 when an
     * incoming call goes idle without ringing last, and showEndCallIfNeeded cancels whichever one
     * is current.
     */
    private var countDownTimer: CountDownTimer = CallTimer(this, initialState)
    companion object {
        const val initialState = 0

        @JvmStatic
         fun queryLastNumber(receiver: CallStateReceiver, context: Context, callback: IncomingCallLambda) {
            try {
                val uri: Uri = CallLog.Calls.CONTENT_URI
                val projection = arrayOf(CallLog.Calls.NUMBER)
                val sortOrder = CallLog.Calls.DATE + " DESC"
                // use closes the cursor even when the callback throws.
                context.contentResolver.query(uri, projection, null, null, sortOrder)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val lastNumber = cursor.getString(0)!! // 0 here corresponds to CallLog.Calls.NUMBER

                        callback.invoke(lastNumber, true)
                    } else {
                        callback.invoke("", false)
                    }
                } ?: callback.invoke("", false)
            } catch (e: Exception) {
                callback.invoke("", false)
            }
        }

        // Companion fields are shared by every instance, because the system may create a new
        // receiver for each broadcast.
        private var isCallDurationStarted: Boolean = false
        private var lastState = TelephonyManager.CALL_STATE_IDLE
        // Becomes true when TimeOfDay is posted, which blocks a second end screen until
        // resetEndCallFlag or clearCallState runs.
        private var isStatEndCallActivity = false
        // Becomes true when a caller popup is attempted; only resetPopupFlag or clearCallState
        // clears it.
        private var isStatCallerPopupActivity = false
        // What the end-of-call decision needs from the broadcasts before the hang-up: whether the
        // call rang (incoming) and whether it went off-hook (answered).
        private var callRang = false
        private var callAnswered = false
        // Kept in the companion so a later receiver instance can remove what an earlier one registered.
        private var phoneStateListener: PhoneStateListener? = null
        private var telephonyCallback: TelephonyCallback? = null // Used instead of phoneStateListener above API 31

        @JvmStatic
        fun getLastState(): Int {
            return lastState
        }

        // Method to reset the isCallDurationStarted flag
        @JvmStatic
        fun resetCallDurationFlag() {
            isCallDurationStarted = false
        }

        // Method to reset the isStatCallerPopupActivity flag
        @JvmStatic
        fun resetPopupFlag() {
            isStatCallerPopupActivity = false
        }

        // Method to reset the isStatEndCallActivity flag
        @JvmStatic
        fun resetEndCallFlag() {
            isStatEndCallActivity = false
        }

        /** Forgets the tracked call: state back to idle and every per-call flag cleared. */
        @JvmStatic
        fun clearCallState() {
            lastState = TelephonyManager.CALL_STATE_IDLE
            isCallDurationStarted = false
            isStatEndCallActivity = false
            isStatCallerPopupActivity = false
            callRang = false
            callAnswered = false
        }

        // Method to store the last call state
        @JvmStatic
        fun setLastState(state: Int) {
            lastState = state
        }
        @JvmStatic
        fun sendCallEndedBroadcast(context: Context) {
            // Sent with an action string only and no package, so it reaches whatever receivers
            // registered for that action.
            val intent = Intent("CALL_ENDED_ACTION")
            context.sendBroadcast(intent)
        }

    }


    // state is one of the TelephonyManager.CALL_STATE_* values
    fun handleCallState(number: String?, context: Context, isFromEmpty: Boolean, state: Int) {
        // Records when this state arrived: at 14:05 the end screen later gets TimeOfDay(14, 5).
        this.isFromEmpty = isFromEmpty
        time = System.currentTimeMillis()
        calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        hours = calendar.get(Calendar.HOUR_OF_DAY)
        minutes = calendar.get(Calendar.MINUTE)

        when (state) {
            TelephonyManager.CALL_STATE_IDLE -> {
                // isIncoming is an instance field while lastState is shared, so on a fresh
                // instance isIncoming starts false and a rang-then-idle call runs the end flow
                // here.
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    if (!isIncoming) {
                        sendCallEndedBroadcast(context)
                        EventBus.getDefault().post(WeeklySlot())
                        showEndCallIfNeeded(hours, minutes, context, isFromEmpty)
                    }
                } else if (isIncoming) {
                    countDownTimer.cancel()
                    countDownTimer = CallTimer(this, 1)
                    countDownTimer.start()
                } else {
                    // Any other hang-up, such as an outgoing call, makes the popup visible again
                    // and runs the full end flow.
                    FloatingPopupService.setPopupVisible(true)
                    sendCallEndedBroadcast(context)
                    EventBus.getDefault().post(WeeklySlot())
                    showEndCallIfNeeded(hours, minutes, context, isFromEmpty)
                }
            }
            TelephonyManager.CALL_STATE_RINGING -> {
                // Marking the call as ringing and not yet answered makes a later hang-up count as
                // missed unless OFFHOOK arrives first.
                isIncoming = true
                callRang = true
                callAnswered = false
                FloatingPopupService.setPopupVisible(false)
                showCallerPopupIfNeeded(context, number)
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                // Set for every off-hook, outgoing dials included, before lastState is checked.
                callAnswered = true
                when (lastState) {
                    TelephonyManager.CALL_STATE_RINGING -> {
                        if (isIncoming) {
                            if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                                callerPreference.putBoolean2("IS_STOPPING",true)
                                sendCallEndedBroadcast(context)
                                EventBus.getDefault().post(WeeklySlot())
                                showEndCallIfNeeded(hours, minutes, context, isFromEmpty)
                            }
                        }
                    }
                    // A second off-hook on an incoming call is handled as its end and stores
                    // IS_STOPPING as true.
                    TelephonyManager.CALL_STATE_OFFHOOK -> {
                        if (isIncoming) {
                            callerPreference.putBoolean2("IS_STOPPING",true)
                            sendCallEndedBroadcast(context)
                            EventBus.getDefault().post(WeeklySlot())
                            showEndCallIfNeeded(hours, minutes, context, isFromEmpty)
                        }
                    }
                    else -> {
                        // Off-hook from any other state is treated as an outgoing call: clearing
                        // isIncoming and callRang makes the end decision use the outgoing rule.
                        FloatingPopupService.setPopupVisible(false)
                        isIncoming = false
                        callRang = false
                        showCallerPopupIfNeeded(context, number)
                        // Only ever set here; resetCallDurationFlag or clearCallState clears it.
                        if (!isCallDurationStarted) {
                            isCallDurationStarted = true
                        }
                    }
                }
            }
        }
    }

    fun showCallerPopupIfNeeded(context: Context, number: String?) {
        // Each switch counts as on when unset, so the popup path is skipped only when all four are
        // stored as false.
        if (callerPreference.getBooleanOrDefault("isMissCall", true) ||
            callerPreference.getBooleanOrDefault("isCompletedCall", true) ||
            callerPreference.getBooleanOrDefault("isNoAnswerCall", true) ||
            callerPreference.getBooleanOrDefault("isUnKnownCall", true)
        ) {
            // The flag is set before the top task is checked, so one attempt per call is made even
            // when nothing gets posted.
            if (!isStatCallerPopupActivity) {
                if (number != null) {

                    isStatCallerPopupActivity = true
                    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val appTasks = activityManager.appTasks
                    // appTasks lists only this app's tasks; SnoozeSlot is posted only when the
                    // first task is showing CallEndActivity.
                    if (appTasks.isNotEmpty()) {
                        val topActivity = appTasks[0].taskInfo.topActivity
                        if (topActivity?.className == CallEndActivity::class.java.name) {

                            EventBus.getDefault().post(SnoozeSlot())
                        }
                    }
                }
            }
        }
    }

    private var isIncoming = false

     fun showEndCallIfNeeded(hours: Int, minutes: Int, context: Context, isFromEmpty: Boolean) {
        // Any pending CallTimer is cancelled before the decision, whichever path called this.
        countDownTimer.cancel()
        // With all four switches off, the else branch returns without posting anything.
        if (callerPreference.getBooleanOrDefault("isMissCall", true) ||
            callerPreference.getBooleanOrDefault("isCompletedCall", true) ||
            callerPreference.getBooleanOrDefault("isNoAnswerCall", true) ||
            callerPreference.getBooleanOrDefault("isUnKnownCall", true)
        ) {
           // With missed, completed and no-answer all enabled, the unknown-call setting decides
           // only when isFromEmpty is true. Either way the method returns here, and the call-type
           // check below is skipped.
           if (callerPreference.getBooleanOrDefault("isMissCall",true) && callerPreference.getBooleanOrDefault("isCompletedCall",true)  && callerPreference.getBooleanOrDefault("isNoAnswerCall",true)) {
               // Example: missed, completed and no-answer on, isFromEmpty true and unknown off
               // posts MonthlySlot in place of the end screen.
               if (isFromEmpty) {
                   if (!callerPreference.getBooleanOrDefault("isUnKnownCall",true)) {
                       EventBus.getDefault().post(MonthlySlot())
                   } else {
                       if (!isStatEndCallActivity) {
                           // Without overlay permission nothing is posted and the flag stays
                           // false, so a later call can still show the screen.
                           if(Settings.canDrawOverlays(context)) {
                               isStatEndCallActivity = true
                               EventBus.getDefault().post(TimeOfDay(hours, minutes))
                           }
                       }
                   }
                       return
                   } else {
                   if (!isStatEndCallActivity) {
                       if(Settings.canDrawOverlays(context)) {
                       isStatEndCallActivity = true
                       EventBus.getDefault().post(TimeOfDay(hours, minutes))
                   }
               }
                   return
               }
                }
        } else {
            return
        }
        // This is reached only when at least one setting is on but not all three of missed,
        // completed and no-answer. The call's own switch then decides: a ring never answered is
        // missed, an answered one completed; the phone state does not tell whether an outgoing
        // call was answered, so either of those two switches shows it.
        val shown = if (callRang) callerPreference.getBooleanOrDefault(if (callAnswered) "isCompletedCall" else "isMissCall", true)
            else callerPreference.getBooleanOrDefault("isCompletedCall", true) || callerPreference.getBooleanOrDefault("isNoAnswerCall", true)
        // Example: missed off and completed on. A call that rang and was never answered reads
        // isMissCall, so shown is false and MonthlySlot is posted. An outgoing call with completed
        // off and no-answer on still shows the screen.
        if (!shown) {
            EventBus.getDefault().post(MonthlySlot())
        } else {
            if (!isStatEndCallActivity) {
                if(Settings.canDrawOverlays(context)) {
                isStatEndCallActivity = true
                EventBus.getDefault().post(TimeOfDay(hours, minutes))
            }
        }
        }
    }

    fun unregisterCallStateListener(context: Context) {
        // Removes the callback (only above API S) and the legacy listener, then nulls both
        // companion references so the next registration starts fresh.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            telephonyCallback?.let {
                telephonyManager.unregisterTelephonyCallback(it)
                telephonyCallback = null
            }
        }
        phoneStateListener?.let {
            telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE)
            phoneStateListener = null
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Posted for every broadcast, before the action is checked.
        EventBus.getDefault().post(DailySlot())
        callerPreference = AppPreferences(context)
        this.timerContext = context
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (intent?.action == "android.intent.action.PHONE_STATE") {
            // When the service is not running, registration happens now. Otherwise IS_STOPPING is
            // stored as false and registration is left to AdTimeoutRunnable after 1000 ms.
            if (!FloatingPopupService.isServiceRunning()) {
                registerCallStateListener(context, intent, telephonyManager)
            } else {
                callerPreference.putBoolean2("IS_STOPPING", false)
                // The no-argument Handler uses the looper of the current thread, which is the main
                // thread inside onReceive.
                val delayedHandler = Handler()
                delayedHandler.postDelayed(AdTimeoutRunnable(this,context,intent,telephonyManager,7), 1000)
            }
        }
    }

    fun registerCallStateListener(context: Context, intent: Intent?, telephonyManager: TelephonyManager) {
        // Without overlay permission neither the service nor any listener is started.
        if (Settings.canDrawOverlays(context)) {
            val serviceIntent = Intent(context, FloatingPopupService::class.java)
            serviceIntent.action = "START_FOREGROUND_SERVICE"
            // The ringing number goes with the start, so the popup names this caller.
            serviceIntent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, intent?.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER))

            // From API 26 a background start must go through the foreground-service path, here
            // through NotificationChannels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannels.startForegroundService(context, serviceIntent)
            } else {
                context.startService(serviceIntent)
            }

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                // Removing the old callback first leaves at most one callback registered across
                // receiver instances.
                unregisterCallStateListener(context)
                telephonyCallback = TelephonyCallStateListener(this,context, intent)
                telephonyManager.registerTelephonyCallback(context.mainExecutor, telephonyCallback!!)
            } else {
                unregisterCallStateListener(context)
                // unregisterCallStateListener has just nulled the field, so a new
                // PhoneCallStateListener bound to this instance is always created.
                if (phoneStateListener == null) {
                    phoneStateListener = PhoneCallStateListener(this,context)
                }
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            }
        }
    }




}
