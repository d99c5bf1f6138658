/*
 * Replaces the host's conversations with the repository's widget list, cast to ArrayList, and must
 * run inside a coroutine.
 */
package sms.app.messages.app.message.box.message.me.widget

import sms.app.messages.app.message.box.message.base_module.model.WidgetModel

class LoadWidgets(host: WidgetRemoteViewsFactory) {
    private val host: WidgetRemoteViewsFactory = host

    suspend fun load() {
        host.conversations = host.convRepo.loadWidgets() as ArrayList<WidgetModel>
    }
}
