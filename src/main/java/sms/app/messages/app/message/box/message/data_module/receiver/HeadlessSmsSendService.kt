/*
 * IntentService that turns one respond-via-message intent into one send call. It stops on any
 * other action, on a blank body or on a URI with no addresses. Otherwise it passes the SIM index,
 * the address list and the body to the injected sender and counts the handoff.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Intent
import android.net.Uri
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.receivers.HeadlessSmsSendServiceBase
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender

/**
 * Answers RESPOND_VIA_MESSAGE (quick replies to an incoming call): sends the given text to the
 * recipients of the smsto:/sms: data URI without showing any screen.
 */
class HeadlessSmsSendService : HeadlessSmsSendServiceBase() {

    @Inject
    lateinit var sendDependency: MessageSender

    @Deprecated("IntentService")
    override fun onHandleIntent(intent: Intent?) {
        if (intent?.action != TelephonyManager.ACTION_RESPOND_VIA_MESSAGE) return
        // The text may arrive as a String or as a CharSequence. getStringExtra gives null for a
        // CharSequence value, so the second read covers that case.
        val body = intent.getStringExtra(Intent.EXTRA_TEXT) ?: intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
        if (body.isNullOrBlank()) return
        // With no data URI the list is empty and handling stops. For example, smsto:555;556;
        // splits into 555 and 556, and the empty piece after the trailing ';' is dropped.
        val addresses = intent.data?.let { recipients(it) }.orEmpty()
        if (addresses.isEmpty()) return
        // The phone names the SIM the call came in on; -1 leaves the choice to the default manager.
        val subId = intent.getIntExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, -1)
        sendDependency.sendMessage(subId, 0L, addresses, body, emptyList(), 0, "headless", false, null)
        // Incremented on the service's worker thread, and only after sendMessage returns without
        // throwing.
        successCount++
    }

    /**
     * The scheme-specific part of smsto:/sms: URIs holds one or more addresses separated by ',' or
     * ';'.
     */
    private fun recipients(uri: Uri): List<String> =
        Uri.decode(uri.schemeSpecificPart ?: "")
            .split(',', ';')
            .map { it.trim() }
            .filter { it.isNotEmpty() }

    companion object {
        /**
         * Number of replies handed to the sender since the process started.
         */
        @JvmField
        var successCount = 0
    }
}
