/*
 * Runs a message-backup restore from a file path as an Android service driven by start and stop
 * action intents. A start intent points the lazily built notification at BackupActivity, passes
 * the path to the backup manager's restoreBackup, and then observes that manager's
 * restore-progress LiveData with the service as the lifecycle owner. A stop intent drops the
 * foreground state and stops the service. Removing the task asks the manager to stop, records a
 * flag in preferences, logs an analytics event and cancels the notification. The injected
 * backupRepo is cast to BackupManager at every use, so injection must supply a BackupManager or
 * each cast throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.presenter.backup.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.notifier.AppRestrictionChecker
import sms.app.messages.app.message.box.message.me.notification.NotificationBuilder
import sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda
import sms.app.messages.app.message.box.message.me.listeners2.AnimeCallback
import sms.app.messages.app.message.box.message.me.notification.ActivityLaunchLambda
import sms.app.messages.app.message.box.message.me.billing2.Analytics
import sms.app.messages.app.message.box.message.me.backup.BackupManager
import sms.app.messages.app.message.box.message.me.backup.ProgressObserver
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.service.FunctionObserver
import sms.app.messages.app.message.box.message.me.service.InjectedService
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity

class RestoreBackupService : InjectedService() {

    @Inject
    lateinit var context: Context

    /**
     * The builder is created only on first access through getNotificationBuilder, which the start
     * branch calls before it sets the content intent.
     */
    private val notification: NotificationBuilder by lazy(AnimeCallback(this, 9) as () -> NotificationBuilder)

    @Inject
    lateinit var appPrefs: AppPreferences
    fun getNotificationBuilder() = notification

    @Inject
    lateinit var backupService : NotificationComponent

    @Inject
    lateinit var backupRepo : ProgressObserver

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            ACTION_START -> {
                // Tapping the notification opens BackupActivity; Android 12 and later require a
                // mutability flag such as FLAG_IMMUTABLE on every PendingIntent.
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    Intent(this, BackupActivity::class.java),
                    PendingIntent.FLAG_IMMUTABLE
                )
                getNotificationBuilder().pendingIntent = pendingIntent
                val helper = AppRestrictionChecker(this)

                // A start intent must carry EXTRA_FILE_PATH, because !! throws
                // NullPointerException when it is missing, before restoreBackup runs.
                val filePath = intent.getStringExtra(EXTRA_FILE_PATH)!!
                val callback = ActivityLaunchLambda(2)
                (backupRepo as BackupManager).restoreBackup(filePath, this, callback)
                // The observer is added after the restore has started, but LiveData hands its
                // latest value to a newly active observer, so the current state is still
                // delivered; the service lifecycle removes the observer on destroy.
                val progress = (backupRepo as BackupManager).getRestoreProgress()
                val lambda = SwitchedLambda(15, this, helper)
                progress.observe(this, FunctionObserver(lambda))
            }
            ACTION_STOP -> {
                stopForeground(true)
                stopSelf()
            }
        }
        // If the process is killed, the system may restart the service with a null intent, which
        // matches neither action, so no restore restarts.
        return START_STICKY
    }

    /**
     * This runs when the user removes the app's task, and it stops the restore even though no stop
     * intent was sent.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        (backupRepo as BackupManager).requestStop()
        // The flag is set true here, and nothing in this class resets it.
        appPrefs.putBoolean("restoreServiceStopped", true)
        Analytics.logEvent(null, "bckup_rest_service_stopped")
        val helper = AppRestrictionChecker(this)
        val notificationId = NOTIFICATION_ID
        helper.cancelNotification(notificationId)
    }
    companion object {
        const val DEFAULT_FLAGS = 0
        const val `$stable` = 0

        private const val ACTION_START = "sms.app.messages.app.message.box.message.me.ACTION_START"
        private const val ACTION_STOP = "sms.app.messages.app.message.box.message.me.ACTION_STOP"
        private const val EXTRA_FILE_PATH = "sms.app.messages.app.message.box.message.me.EXTRA_FILE_PATH"

        const val NOTIFICATION_ID = -1
    }
}
