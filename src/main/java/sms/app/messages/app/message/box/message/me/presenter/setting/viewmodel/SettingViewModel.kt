/*
 * Counts how many stored messages fall inside an auto-delete window, doing the read off the main
 * thread.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.viewmodel

import androidx.lifecycle.ViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.me.messagedata.MessageRepository

/**
 * Settings-screen data: how many messages an auto-delete window would remove.
 */
class SettingViewModel(private val repository: MessageRepository) : ViewModel() {

    /**
     * Number of stored messages older than [days] days.
     */
    suspend fun loadSettings(days: Int): Int = withContext(Dispatchers.IO) {
        // Passes the current time and the window length in milliseconds; for example, 30 days
        // gives 2,592,000,000. Only the size of the returned list is used, and the read runs on
        // the IO dispatcher.
        repository.getMessagesBetween(System.currentTimeMillis(), TimeUnit.DAYS.toMillis(days.toLong())).size
    }

    /**
     * Returns the same count under a second name, so callers may use either.
     */
    suspend fun getAutoDeleteCount(days: Int): Int = loadSettings(days)

    companion object {
        @JvmStatic
        fun getRepository(viewModel: SettingViewModel): MessageRepository = viewModel.repository
    }
}
