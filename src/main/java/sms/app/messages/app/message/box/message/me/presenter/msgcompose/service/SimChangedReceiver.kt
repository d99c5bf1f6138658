/*
 * Forwards SIM state broadcasts to the app event bus, reading the state from the "ss" extra and
 * posting a SimStateEvent only for LOADED, ABSENT or NOT_READY.
 */
package sms.app.messages.app.message.box.message.me.presenter.msgcompose.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import sms.app.messages.app.message.box.message.me.actions.SimStateEvent
import sms.app.messages.app.message.box.message.me.eventbus.AppEventBus

class SimChangedReceiver : BroadcastReceiver(){
    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra becomes "null", which matches none of the states below
        val ss = intent.extras?.getString("ss").toString()
        // Any other state string is dropped, so subscribers see only these three.
        if (ss == "LOADED" || ss == "ABSENT" || ss == "NOT_READY"){
            // The state string is posted as received.
            AppEventBus.getDefault().post(SimStateEvent(ss))
        }
    }

}
