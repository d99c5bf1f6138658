/*
 * Builds a JSON backup from the given items, hands the target file and its bytes to the write
 * task, and updates the manager's progress along the way. A delayed action is posted on the
 * calling thread's looper after one second, and another on the main looper after five seconds. If
 * the stopped flag is set after the first post, the call returns early and skips ActiveState and
 * the second post.
 */
package sms.app.messages.app.message.box.message.me.backup

import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.facebook.login.OooOOOO
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import sms.app.messages.app.message.box.message.base_module.model.Backup
import sms.app.messages.app.message.box.message.base_module.utils.gson
import sms.app.messages.app.message.box.message.me.action.DelayedAction
import sms.app.messages.app.message.box.message.me.billing2.Analytics
import sms.app.messages.app.message.box.message.me.coroutine.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.dispatcher.IoDispatcher as DispatcherHolder
import sms.app.messages.app.message.box.message.me.core.ScopedCoroutineWrapper as FileWriteTask
import sms.app.messages.app.message.box.message.me.core.RealmCoreUtils
import sms.app.messages.app.message.box.message.me.models.BackupItem
/**
 * Performs the backup operation.
 *
 * This suspending function orchestrates the process of creating a backup file from the provided [items].
 * It serializes the backup data to JSON.
 *
 * @param items The list of [BackupItem]s to be included in the backup.
 */
suspend fun performBackup(
    items: List<BackupItem>,
    manager: BackupManager,
    entries: List<BackupItem>,
    outputHolder: FileWriteTask,
    progress: RealmCoreUtils
) {
    // Each pass overwrites the last value, so three items give (3,0), (3,1), (3,2), counted
    // against entries.size rather than items.size.
    items.forEachIndexed { index, item ->
        manager.backupProgress.value = MaxCountProgress(entries.size, index)
    }
    manager.backupProgress.value =
        IndeterminateProgress(true, 2)
    val deviceId = Settings.Secure.getString(manager.context.contentResolver, Settings.Secure.ANDROID_ID)
    // A missing Android ID becomes an empty string instead of aborting the backup.
    val backup = Backup(entries.size, deviceId.orEmpty(), items)

    val content = gson.toJson(backup).toByteArray(Charsets.UTF_8)
    try {

        val dir = File(BackupManager.backupDirectory)
        dir.mkdirs()
        // Names carry a 14-digit local timestamp, so two backups started within the same second
        // share a file name.
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(System.currentTimeMillis())
        val file = File(dir, "backup-$timeStamp.json")
        outputHolder.outputHolder = file
        // The calling thread must have a Looper; otherwise the !! throws, and the catch block
        // below handles it.
        manager.stopHandler = Handler(Looper.myLooper()!!)
        manager.stopHandler?.postDelayed(
            DelayedAction(manager, 1, outputHolder, progress),
            1000L
        )
        // Stop here when the backup was already flagged as stopped
        if(progress.stopped) return
        // Only the assignment of the bytes runs on this dispatcher; the JSON was already built on
        // the caller's context.
        CoroutineLauncher.withContext(DispatcherHolder.INSTANCE) {
            outputHolder.data = content
        }

    } catch (ex: Exception) {
        Analytics.logEvent(null, "bckup_rest_backup_fail")

        OooOOOO.OooOOOo("performBackup: ", ex.message, "MessageAppLog")

    }
    manager.backupProgress.value =
        ActiveState()

    manager.finishHandler = Handler(Looper.getMainLooper())
    manager.finishHandler?.let { handler ->
        handler.postDelayed(
            DelayedAction(manager, 2, progress, handler),
            5000L
        )
    }

}
