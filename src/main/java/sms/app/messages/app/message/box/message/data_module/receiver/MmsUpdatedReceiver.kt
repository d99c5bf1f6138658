/*
 * Reacts to an MMS update broadcast by queueing a background sync of the updated message. The
 * thread id and addresses always come from the stored "MMS_PREFERENCES" JSON rather than from the
 * intent, so they reflect whatever send details were last saved there.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import sms.app.messages.app.message.box.message.base_module.utils.gson
import sms.app.messages.app.message.box.message.me.billing2.AppDispatchers
import sms.app.messages.app.message.box.message.me.runtime.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.mms.MmsPreferences
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences
import sms.app.messages.app.message.box.message.me.receivers.MmsUpdatedReceiverBase
import sms.app.messages.app.message.box.message.me.receivers.SyncMessageCoroutine
import sms.app.messages.app.message.box.message.me.snippetsync.ConversationSyncer

class MmsUpdatedReceiver: MmsUpdatedReceiverBase() {

    @Inject
    lateinit var mmsSender: ConversationSyncer

    @Inject
    lateinit var appPreference: AppPreferences

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Unlike MmsSendReceiver, this has no intent copy and no try, so the stored JSON must
        // exist; the !! throws if it is missing.
        val mmsPreferencesJson = appPreference.getString2("MMS_PREFERENCES")!!
        val mmsPreferences = gson.fromJson(mmsPreferencesJson, MmsPreferences::class.java)
        val threadId = mmsPreferences.threadId
        val addresses = mmsPreferences.address
        val uri = intent.getStringExtra("uri")
        // Without a "uri" extra the broadcast does nothing further.
        if (uri != null) {
            CoroutineLauncher.launch(AppDispatchers.backgroundScope, null, SyncMessageCoroutine(this,context,uri,threadId,addresses,null), 3)
        }
    }
}
