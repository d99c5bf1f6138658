/*
 * Builds one WidgetModel for each conversation from MessageRepo. Each mapping runs concurrently in
 * its own async child. The results are awaited in order, so the list keeps the conversation order.
 */
package sms.app.messages.app.message.box.message.me.messages

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.WidgetModel

suspend fun CoroutineScope.loadWidgets(viewModel: MessageRepo): List<WidgetModel> {
    val widgets = viewModel.getConversations()
    // If any mapping throws, awaiting it rethrows, and the failure also cancels its siblings in
    // this scope.
    val jobs = widgets.map { conversation -> async { ConversationWidgetMapper(conversation as Conversation, null).invokeSuspend(Unit) as WidgetModel } }
    return jobs.map { it.await() }
}
