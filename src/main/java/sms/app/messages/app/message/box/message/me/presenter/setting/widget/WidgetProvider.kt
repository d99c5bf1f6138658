/*
 * Drives the home-screen conversation widget. Every update builds one RemoteViews per widget id.
 * Its list is backed by WidgetService through an intent carrying the widget id and a small-width
 * flag, row taps use a broadcast template aimed back at this provider, and the header opens
 * HomeActivity. A refresh broadcast asks every instance to reload its rows. A row tap resolves the
 * database from the application component and runs OpenConversationCoroutine on the IO dispatcher
 * while the broadcast is kept alive.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.di.SingletonComponentImpl
import sms.app.messages.app.message.box.message.me.preferences.AdPreferences
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.widget.InjectableWidgetProvider
import sms.app.messages.app.message.box.message.me.widget.OpenConversationCoroutine

/**
 * Home-screen widget with the conversation list. Rows come from WidgetService; a row tap comes
 * back here (ACTION_OPEN_CONVERSATION) and opens that thread, the header opens the app. Narrow
 * widgets hide the avatars.
 */
class WidgetProvider : InjectableWidgetProvider() {

    /**
     * Read by OpenConversationCoroutine to look up the tapped thread's messages.
     */
    var database: SmsDatabase? = null

    override fun onReceive(context: Context, intent: Intent) {
        // Called first so the standard widget actions still reach onUpdate and
        // onAppWidgetOptionsChanged.
        super.onReceive(context, intent)
        when (intent.action) {
            ACTION_NOTIFY_DATASET_CHANGED -> {
                val manager = AppWidgetManager.getInstance(context)
                // Reloads the rows of every placed instance, not just one.
                val ids = manager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
                manager.notifyAppWidgetViewDataChanged(ids, R.id.conversations)
            }

            ACTION_OPEN_CONVERSATION -> {
                // Resolved once per provider instance and reused for later taps handled by the
                // same instance.
                if (database == null) {
                    val component = AdPreferences.getApplicationComponent(context) as SingletonComponentImpl
                    database = SingletonComponentImpl.getSmsDatabaseProvider(component).get() as SmsDatabase
                }
                // Keeps the broadcast active after onReceive returns, so the coroutine can finish
                // its work.
                val pendingResult = goAsync()
                @Suppress("UNCHECKED_CAST")
                val body = OpenConversationCoroutine(intent, this, context.applicationContext, null) as suspend CoroutineScope.() -> Unit
                // finish runs on completion whether the coroutine ends normally, fails or is
                // cancelled, so the pending result is always released.
                CoroutineScope(Dispatchers.IO).launch(block = body).invokeOnCompletion { pendingResult.finish() }
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (id in appWidgetIds) {
            updateWidget(context, appWidgetManager, id, appWidgetManager.getAppWidgetOptions(id))
        }
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        updateWidget(context, appWidgetManager, appWidgetId, newOptions)
    }

    private fun updateWidget(context: Context, manager: AppWidgetManager, widgetId: Int, options: Bundle?) {
        // With no options the width is taken as 0, which counts as not small.
        val minWidth = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: 0
        // Small only for a known width under 200 dp: 180 is small, while 200 and 0 are not.
        val small = minWidth in 1 until SMALL_WIDGET_MAX_WIDTH_DP
        val views = RemoteViews(context.packageName, R.layout.widget)

        val serviceIntent = Intent(context, WidgetService::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            .putExtra("small_widget", small)
        // A distinct data URI keeps one factory per widget and size.
        serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.conversations, serviceIntent)
        views.setEmptyView(R.id.conversations, R.id.widgetEmpty)

        // Each row's fill-in intent merges its extras into this template, which needs a mutable
        // PendingIntent from Android 12 on.
        val mutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        // Using widgetId as the request code gives each widget its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier PendingIntent with the same code.
        val rowTemplate = PendingIntent.getBroadcast(
            context,
            widgetId,
            Intent(context, WidgetProvider::class.java).setAction(ACTION_OPEN_CONVERSATION),
            PendingIntent.FLAG_UPDATE_CURRENT or mutable
        )
        views.setPendingIntentTemplate(R.id.conversations, rowTemplate)

        // Immutable, since nothing fills this one in.
        val openApp = PendingIntent.getActivity(
            context,
            widgetId,
            Intent(context, HomeActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        views.setOnClickPendingIntent(R.id.widgetHeader, openApp)

        manager.updateAppWidget(widgetId, views)
        // Asks the row factory to reload, so the rows are rebuilt along with the new layout.
        manager.notifyAppWidgetViewDataChanged(widgetId, R.id.conversations)
    }

    /**
     * The tapped thread has no messages any more: open the conversation list instead.
     */
    fun openMainApp(context: Context) {
        // NEW_TASK is needed because the context here may not be an activity.
        context.startActivity(Intent(context, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        const val ACTION_NOTIFY_DATASET_CHANGED = "sms.app.messages.app.message.box.message.me.intent.action.ACTION_NOTIFY_DATASET_CHANGED"
        const val ACTION_OPEN_CONVERSATION = "sms.app.messages.app.message.box.message.me.intent.action.ACTION_OPEN_CONVERSATION"
        /**
         * Width limit used by updateWidget to decide the small_widget flag passed to
         * WidgetService.
         */
        private const val SMALL_WIDGET_MAX_WIDTH_DP = 200

        @JvmStatic
        fun getDatabase(provider: WidgetProvider): SmsDatabase? = provider.database
    }
}
