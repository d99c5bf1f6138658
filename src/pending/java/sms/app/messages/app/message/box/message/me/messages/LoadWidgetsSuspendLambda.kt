package sms.app.messages.app.message.box.message.me.messages

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import sms.app.messages.app.message.box.message.base_module.model.WidgetModel

suspend fun CoroutineScope.loadWidgets(viewModel: MessageRepo): List<WidgetModel> {
    val widgets = viewModel.getSmsDao().getConversations()
    // One async per conversation runs the builds concurrently, and awaiting in list order keeps
    // results in conversation order.
    val jobs = widgets.map { conversation -> async { buildWidgetModel(conversation) } }
    return jobs.map { it.await() }
}
