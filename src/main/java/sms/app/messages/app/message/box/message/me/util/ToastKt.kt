/*
 * A top-level function that Java reaches as ToastKt.showToast because of the file's JvmName.
 */
@file:JvmName("ToastKt")

package sms.app.messages.app.message.box.message.me.util

import android.content.Context
import android.widget.Toast

/** Shows [message] from [context] in a short toast. */
fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
