/*
 * Loads the pending scheduled messages on the IO dispatcher and passes the list to
 * LoadRecipientsCoroutine. That coroutine gets this view model and reaches its private LiveData
 * and repository through the static companion accessors. A delete also runs on IO and then starts
 * a fresh load. All work is tied to viewModelScope.
 */
package sms.app.messages.app.message.box.message.me.presenter.schedule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage
import sms.app.messages.app.message.box.message.me.messages.MessageRepo
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepo
import sms.app.messages.app.message.box.message.me.scheduletasks.LoadRecipientsCoroutine

/**
 * Scheduled messages list: loads every pending scheduled message with its recipients and
 * publishes the list on [messages].
 */
class ScheduleMessagesViewModel(
    private val scheduledRepository: ScheduledMessageRepo,
    private val repository: MessageRepo
) : ViewModel() {

    /**
     * Kept private so observers only get the read-only messages. Code outside the class writes it
     * through getMessagesLiveData.
     */
    private val messagesLiveData = MutableLiveData<List<ScheduledMessage>>()

    val messages: LiveData<List<ScheduledMessage>> get() = messagesLiveData

    /**
     * Reads the scheduled messages on IO; LoadRecipientsCoroutine fills their recipients and
     * publishes the list on the main thread.
     */
    fun loadScheduledMessages() {
        viewModelScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val list = scheduledRepository.allScheduledMessages as List<ScheduledMessage>
            // The helper object is cast to a suspend block and called directly, so recipient
            // loading runs inside this same IO coroutine instead of starting another one.
            @Suppress("UNCHECKED_CAST")
            val body = LoadRecipientsCoroutine(list, null, this@ScheduleMessagesViewModel) as suspend CoroutineScope.() -> Unit
            body()
        }
    }

    /**
     * Removes one scheduled message and reloads the list.
     */
    fun deleteScheduledMessage(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            scheduledRepository.deleteScheduledMessage(id)
            // This starts a new coroutine after the delete has returned, so the reload cannot see
            // the removed id.
            loadScheduledMessages()
        }
    }

    /**
     * Static accessors give code outside the class access to the private LiveData and to the
     * message repository.
     */
    companion object {
        @JvmStatic
        fun getMessagesLiveData(viewModel: ScheduleMessagesViewModel): MutableLiveData<List<ScheduledMessage>> = viewModel.messagesLiveData

        @JvmStatic
        fun getRepository(viewModel: ScheduleMessagesViewModel): MessageRepo = viewModel.repository
    }
}
