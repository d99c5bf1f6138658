/*
 * Supplies the conversation widget's rows: each adapter request gets a WidgetRemoteViewsFactory
 * built from the request intent and four injected dependencies.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.widget

import android.content.Intent
import android.widget.RemoteViewsService
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.ads4.DateFormatter
import sms.app.messages.app.message.box.message.me.messages.MessageRepo
import sms.app.messages.app.message.box.message.me.notificationcore.NotificationComponent
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.widget.InjectableWidgetService
import sms.app.messages.app.message.box.message.me.widget.WidgetRemoteViewsFactory

/**
 * Serves the rows of the conversation-list widget.
 */
class WidgetService : InjectableWidgetService() {

    @Inject
    lateinit var messageRepo: MessageRepo

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var notificationComponent: NotificationComponent

    /**
     * Called once per distinct adapter intent, which updateWidget makes unique per widget id and
     * size. The lateinit fields must be set before this call, or reading them throws.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        WidgetRemoteViewsFactory(applicationContext, intent, messageRepo, dateFormatter, appPreferences, notificationComponent)
}
