/*
 * withIo suspends the caller while the block runs on the IO dispatcher, then resumes with the
 * block's result or exception. isImage only forwards to MmsPart.
 */
package sms.app.messages.app.message.box.message.me.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.base_module.model.MmsPart

/**
 * Small helpers of the notification code: running a block on the I/O dispatcher and telling image
 * parts apart.
 */
object DispatcherProvider {
    suspend fun <T> withIo(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

    fun isImage(part: MmsPart): Boolean = part.isImage()
}
