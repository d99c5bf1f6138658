/*
 * Gives the UI access to backup and restore operations on one shared backup manager. Both progress
 * LiveData objects are fetched once at construction and returned unchanged, so every screen
 * observes the manager's own streams. Each long task is a coroutine block object launched in the
 * scope from Dispatchers.getBackgroundScope rather than viewModelScope, so clearing the view model
 * does not cancel it, and the returned Job is discarded. Stopping therefore goes through the
 * manager's requestStop or requestStopBackup. The repository is cast to BackupManager at every
 * use.
 */
package sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.eventbus.EventBus
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.actions.SyncAction
import sms.app.messages.app.message.box.message.me.backup.BackupManager
import sms.app.messages.app.message.box.message.me.backup.BackupMessages
import sms.app.messages.app.message.box.message.me.backup.DownloadFileCoroutine
import sms.app.messages.app.message.box.message.me.backup.DownloadListCoroutine
import sms.app.messages.app.message.box.message.me.backup.ProgressObserver
import sms.app.messages.app.message.box.message.me.backup.ProgressState
import sms.app.messages.app.message.box.message.me.callbacks3.SwitchedLambda
import sms.app.messages.app.message.box.message.me.messages.MessageRepo
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers

class BackupMessagesViewModel(
    private val conversationRepository: MessageRepo,
    private val backupRepository: ProgressObserver
) : ViewModel() {

    /**
     * Both streams are read during construction, so a repository that is not a BackupManager makes
     * creation of the view model fail.
     */
    private val backupProgressLiveData: LiveData<ProgressState> = (backupRepository as BackupManager).getBackupProgress()
    private val restoreProgressLiveData: LiveData<ProgressState> = (backupRepository as BackupManager).getRestoreProgress()

    fun getConversationList () : ArrayList<Conversation> {
        return conversationRepository.getAllConversations()
    }

    fun getBackupProgress(): LiveData<ProgressState> {
        return backupProgressLiveData
    }

    fun getRestoreProgress(): LiveData<ProgressState> {
        return restoreProgressLiveData
    }

    fun restoreBackup(filePath: String) {
        // No Job is kept, so this restore ends only when it finishes or when the manager's stop
        // request takes effect.
        Dispatchers.getBackgroundScope().launch(block = DownloadFileCoroutine(backupRepository as BackupManager, filePath, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The SyncAction is posted before the BackupMessages block is launched, and the two then run
     * independently.
     */
    fun observeMessages() {
        EventBus.getDefault().post(SyncAction())
        Dispatchers.getBackgroundScope().launch(block = BackupMessages(backupRepository as BackupManager, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * This is the same stop request the restore service sends when its task is removed.
     */
    fun stopBackup() {
        (backupRepository as BackupManager).requestStop()
    }

    /**
     * The caller's SwitchedLambda is handed to the DownloadListCoroutine block rather than called
     * here.
     */
    fun startBackup(function: SwitchedLambda) {
        Dispatchers.getBackgroundScope().launch(block = DownloadListCoroutine(backupRepository as BackupManager, function, null) as suspend CoroutineScope.() -> Unit)
    }

    fun cancelBackup() {
        (backupRepository as BackupManager).requestStopBackup()
    }
}
