/*
 * Acts as a suspend function of a scope: invoke moves to the main dispatcher, treats both lists as
 * BackupItem lists and calls performBackup with the manager, output wrapper and progress holder,
 * suspending the caller until it returns.
 */
package sms.app.messages.app.message.box.message.me.backup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.me.core.RealmCoreUtils
import sms.app.messages.app.message.box.message.me.core.ScopedCoroutineWrapper
import sms.app.messages.app.message.box.message.me.models.BackupItem

/**
 * Coroutine body started by BackupMessages: writes the backup records through [performBackup].
 * [performBackup] sets the progress LiveData and posts its delayed steps on the calling thread's
 * Looper, so it runs on the main thread. The trailing continuation argument of the Java call site
 * is not used.
 */
class PerformBackupCoroutine(
    private val records: List<*>,
    private val manager: BackupManager,
    private val messages: List<*>,
    private val output: ScopedCoroutineWrapper,
    private val progress: RealmCoreUtils,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext brings the caller back to its own dispatcher once performBackup returns.
        withContext(Dispatchers.Main) {
            // The casts are unchecked, so a list of another element type fails only when
            // performBackup reads an element.
            performBackup(records as List<BackupItem>, manager, messages as List<BackupItem>, output, progress)
        }
    }
}
