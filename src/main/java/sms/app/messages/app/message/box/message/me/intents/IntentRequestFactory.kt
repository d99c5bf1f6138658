/*
 * Declares three suspend entry points for registering, so callers must run them inside a
 * coroutine. Each returns an untyped result, which may be null.
 */
package sms.app.messages.app.message.box.message.me.intents

import android.net.Uri
import android.view.InputEvent

/**
 * Registers attribution sources and triggers: from the Uri an app was opened with (optionally
 * with the input event that opened it), or from a prepared request.
 */
abstract class IntentRequestFactory {
    abstract suspend fun createFromUriEvent(originatingUri: Uri, inputEvent: InputEvent): Any?

    abstract suspend fun createFromUri(originatingUri: Uri): Any?

    abstract suspend fun createFromRequest(): Any?
}
