package sms.app.messages.app.message.box.message.me.widget

import kotlinx.coroutines.coroutineScope
import sms.app.messages.app.message.box.message.base_module.model.WidgetModel
import sms.app.messages.app.message.box.message.me.messages.MessageRepo
import sms.app.messages.app.message.box.message.me.messages.loadWidgets as buildWidgetRows

/**
 * The widget's rows: one WidgetModel per conversation of the repository, in conversation order.
 */
suspend fun MessageRepo.loadWidgets(): List<WidgetModel> = coroutineScope { buildWidgetRows(this@loadWidgets) }
