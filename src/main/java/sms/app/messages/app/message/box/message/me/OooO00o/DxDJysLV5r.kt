package sms.app.messages.app.message.box.message.me.OooO00o

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Activity result contract that starts an Intent and hands back its raw [ActivityResult].
 */
class DxDJysLV5r : ActivityResultContract<Intent, ActivityResult>() {

    private val delegate = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Intent): Intent =
        delegate.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        delegate.parseResult(resultCode, intent)
}
