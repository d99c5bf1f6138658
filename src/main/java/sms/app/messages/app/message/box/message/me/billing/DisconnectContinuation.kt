/*
 * Ends the billing connection through the repository, passing the caller's callback inside a
 * lambda.
 */
package sms.app.messages.app.message.box.message.me.billing

import android.content.Context

suspend fun BillingRepository.disconnect(context: Context, callback: () -> Unit) {
    BillingRepository.endConnection(context) { callback() }
}
