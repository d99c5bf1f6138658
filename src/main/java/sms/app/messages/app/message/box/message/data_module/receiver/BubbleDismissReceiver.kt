/*
 * Receiver that forwards a bubble dismissal to the app's event bus as a BubbleDismissAction.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import sms.app.messages.app.message.box.message.me.actions.BubbleDismissAction
import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus

/**
 * Delete intent of the conversation bubble ("BUBBLE_DISMISS"): tells open screens that the bubble
 * was dismissed.
 */
class BubbleDismissReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Other actions are ignored, and a missing isBubbleDismiss extra posts false.
        if (intent.action == "BUBBLE_DISMISS") {
            AppEventBus.bus.post(BubbleDismissAction(intent.getBooleanExtra("isBubbleDismiss", false)))
        }
    }
}
