/*
 * Resumes after the next Choreographer frame; the frame time that awaitFrame returns is dropped.
 */
package sms.app.messages.app.message.box.message.me.coroutines

import kotlinx.coroutines.android.awaitFrame

/**
 * Suspends until the next display frame, so a layout change is applied before it is measured.
 */
object ScrollCoroutineHelper {
    suspend fun awaitNextFrame() {
        awaitFrame()
    }
}
