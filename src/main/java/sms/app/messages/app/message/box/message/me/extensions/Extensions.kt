/*
 * Small Android helpers for closing the keyboard, creating background and main-thread coroutine
 * scopes, and showing a short toast.
 */
package sms.app.messages.app.message.box.message.me.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Closes the soft keyboard opened for this view. */
fun View.hideKeyboard() {
    // The as? cast gives null when the service is not an InputMethodManager, and then nothing
    // happens.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/** A new scope on the IO dispatcher for one-off background work. */
fun ioScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** A new scope on the main thread for one-off UI updates. */
fun mainScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/** Shows [message] in a short toast. */
fun Context.showToast(message: String) {
    // Toast.makeText needs a thread with a Looper, so call this on the main thread.
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
