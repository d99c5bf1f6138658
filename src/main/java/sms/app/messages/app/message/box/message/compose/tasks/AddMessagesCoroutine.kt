/*
 * Prepares messages one by one inside the activity's lifecycle scope and collects each into
 * addedMessages. It then signals dispatch success for the thread and passes the collected list and
 * options to onMessagesAdded on the main thread.
 */
package sms.app.messages.app.message.box.message.compose.tasks

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity

fun ComposeActivity.addMessagesCoroutine(
    messages: ArrayList<Message>,
    threadId: Long,
    addedMessages: ArrayList<Message>,
    firstOption: Boolean,
    secondOption: Boolean,
    thirdOption: Boolean,
    extras: List<*>
) {
    lifecycleScope.launch {
        messages.forEach { message ->
            // each message is handled one after another before it is collected
            async { prepareMessage(message) }.await()
            addedMessages.add(message)
        }
        // Reached only after the loop, so it also fires when messages is empty.
        dispatcher.onDispatchSuccess(threadId)
        MainScope().launch {
            onMessagesAdded(addedMessages, threadId, firstOption, secondOption, thirdOption, extras)
        }
    }
}
