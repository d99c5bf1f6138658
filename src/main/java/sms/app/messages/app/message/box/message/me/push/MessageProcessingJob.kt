/*
 * Runs as a suspend function in a coroutine scope. The blocking image fetch runs on the IO
 * dispatcher. Once withContext returns, execution resumes on the scope's own dispatcher to post
 * the notification.
 */
package sms.app.messages.app.message.box.message.me.push

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Background part of showing a push message: downloads the notification's image (if any) off the
 * main thread, then posts the notification with it, or without it when there is none.
 */
class MessageProcessingJob(
    private val builder: FcmNotificationBuilder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val image = withContext(Dispatchers.IO) {
            FcmNotificationBuilder.fetchNotificationImage(builder)
        }
        // Runs after withContext has resumed on the caller's dispatcher, not on IO; image is
        // whatever the fetch returned.
        FcmNotificationBuilder.showNotification(builder, image)
    }
}
