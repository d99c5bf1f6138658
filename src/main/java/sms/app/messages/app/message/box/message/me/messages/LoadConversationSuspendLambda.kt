/*
 * Loads one conversation by running ConversationLoader's invokeSuspend in a child coroutine and
 * waiting for it. It returns null when that yields no conversation.
 */
package sms.app.messages.app.message.box.message.me.messages

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import sms.app.messages.app.message.box.message.base_module.model.Conversation

suspend fun CoroutineScope.loadConversation(viewModel: MessageRepo, conversationId: Long): Conversation? {
    return async { ConversationLoader(viewModel, conversationId, null).invokeSuspend(Unit) as Conversation? }.await()
}
