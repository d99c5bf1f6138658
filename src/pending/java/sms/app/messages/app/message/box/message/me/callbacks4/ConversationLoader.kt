/*
 * Fetches a conversation by id from the home view model's repository, then launches
 * openConversation in a fresh scope without waiting for it to finish.
 */
package sms.app.messages.app.message.box.message.me.callbacks4

import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.scope.ScopeProvider
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

suspend fun loadConversation(activity: HomeActivity, id: Long, canceled: Boolean) {
    val loadedConversation = activity.homeViewModel.messageRepo.getConversation(id)
    ScopeProvider.newScope().launch { openConversation(loadedConversation, activity, id, canceled) }
}
