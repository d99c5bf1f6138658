/*
 * Loads widget conversations only when AdsPolicyChecker allows it for the host's context, and
 * gives the host an empty list otherwise. After a permitted load, it logs an analytics event that
 * records how many conversations were loaded.
 */
package sms.app.messages.app.message.box.message.me.widget

import android.os.Bundle

import sms.app.messages.app.message.box.message.base_module.model.WidgetModel
import sms.app.messages.app.message.box.message.me.billing2.AdsPolicyChecker
import sms.app.messages.app.message.box.message.me.billing2.Analytics

class LoadWidgetsLogged(host: WidgetRemoteViewsFactory) {
    private val host: WidgetRemoteViewsFactory = host

    suspend fun load() {
        if (!AdsPolicyChecker(host.context).isAllowed()) {
            host.conversations = ArrayList<WidgetModel>()
            return
        }
        host.conversations = host.convRepo.loadWidgets() as ArrayList<WidgetModel>
        // The event's "widget" entry holds the list size, so three loaded conversations give
        // widget=3.
        Analytics.logEvent(
            Bundle().apply {
                this.putInt(
                    "widget",
                    host.conversations.size
                )
            },
            "widget_applied__prem_user"
        )
    }
}
