/*
 * Forwards the conversation query from ConversationStateChecker to a LiveData of conversation
 * lists that the block screen reads. The getter exposes the mutable type, so callers can post
 * values as well. Observation follows the lifecycle owner the caller passes in.
 */
package sms.app.messages.app.message.box.message.me.presenter.block.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.blocklist2.FunctionObserver
import sms.app.messages.app.message.box.message.me.callbacks.ObserverCallback
import sms.app.messages.app.message.box.message.me.conversationstate.ConversationStateChecker

class BlockViewModel(private val repository: ConversationStateChecker) : ViewModel() {


    private val _updatedConversations = MutableLiveData<List<Conversation>>()
    fun getUpdatedConversations(): MutableLiveData<List<Conversation>> = _updatedConversations

    // Observe changes in conversations and update _updatedConversations
    fun observeConversations(lifecycleOwner: LifecycleOwner) {
        // Each call adds a new observer object, so calling this twice for one owner runs the
        // callback twice per change.
        repository.getConversationQuery().observe(lifecycleOwner, FunctionObserver(ObserverCallback(this, 13)))
    }

}
