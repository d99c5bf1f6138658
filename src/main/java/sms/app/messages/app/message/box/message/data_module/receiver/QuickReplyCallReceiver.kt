/*
 * Watches phone-state broadcasts and, each time the call state returns to idle, queues
 * RegisterSmsObserver on the background scope. Other actions and other states, such as ringing or
 * off-hook, are ignored.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.messages.MessageRepo
import sms.app.messages.app.message.box.message.me.receivers.BaseQuickReplyCallReceiver
import sms.app.messages.app.message.box.message.me.receivers.RegisterSmsObserver
import sms.app.messages.app.message.box.message.me.snippetsync.MessageSender

class QuickReplyCallReceiver: BaseQuickReplyCallReceiver() {

    @Inject
    lateinit var callStateRepository: MessageRepo

    @Inject
    lateinit var sendMessage: MessageSender

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        val action = intent.action
        if (action == TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
            // A missing state becomes "", which matches no branch, so nothing runs.
            val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE) ?: ""

            when (state) {
                TelephonyManager.EXTRA_STATE_IDLE -> {
                    // Launched once per idle broadcast, so repeated idle broadcasts queue repeated
                    // registrations.
                    CoroutineLauncher.launch(AppDispatchers.backgroundScope, null, RegisterSmsObserver(context, this, null), 3)
                }
            }
        }
    }
}
