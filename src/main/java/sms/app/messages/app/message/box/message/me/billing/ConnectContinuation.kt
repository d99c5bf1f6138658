/*
 * Passes the caller's callback, wrapped in a lambda, to the repository's connection start.
 */
package sms.app.messages.app.message.box.message.me.billing

import android.content.Context

suspend fun BillingRepository.connect(context: Context, callback: () -> Unit) {
    BillingRepository.startConnection(context) { callback() }
}
