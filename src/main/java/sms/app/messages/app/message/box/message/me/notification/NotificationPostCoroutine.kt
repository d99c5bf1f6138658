/*
 * Loads the conversation for one thread on the IO dispatcher and passes the result to a
 * suppression check that runs on the main dispatcher. The silent, vibrate and preview flags are
 * not used here; they are forwarded unchanged to that check.
 */
package sms.app.messages.app.message.box.message.me.notification

import sms.app.messages.app.message.box.message.me.conversation.ConversationUtils
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.dispatch.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import sms.app.messages.app.message.box.message.me.billing2.Dispatchers

class NotificationPostCoroutine(
    private val service: NotificationHelper,
    private val threadId: Long,
    private val silent: Boolean,
    private val vibrate: Boolean,
    private val showPreview: Boolean
) {
    suspend operator fun invoke(CoroutineScope: CoroutineScope) {
        // The repository is taken from the helper, so this object keeps no data source of its own.
        val repository = NotificationHelper.getSmsRepository(service)
        // The value returned for this thread is the one later given to
        // NotificationSuppressionCheck.
        val invoke = CoroutineLauncher.withContext(DispatcherHolder.IO, ConversationUtils(repository, threadId))
        // The follow-up work runs in the main scope with default context
        CoroutineLauncher.launch(Dispatchers.getMain(), null, NotificationSuppressionCheck(invoke, service, threadId, silent, vibrate, showPreview))
    }
}
