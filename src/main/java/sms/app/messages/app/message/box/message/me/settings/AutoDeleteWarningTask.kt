/*
 * Suspends the caller while a confirmation dialog warns that auto-delete will act on the given
 * number of days, which is filled into the message string. The title, message and button labels
 * come from resources. The continuation is handed to the three callbacks passed to
 * showConfirmDialog, so the coroutine resumes only when code holding cont resumes it.
 */
package sms.app.messages.app.message.box.message.me.settings

import kotlinx.coroutines.suspendCancellableCoroutine
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.premium.ConfirmDialog
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity

suspend fun SettingsActivity.AutoDeleteWarningTask(
    days: Int
) = suspendCancellableCoroutine<Unit> { cont ->
    val builder = ConfirmDialog(this@AutoDeleteWarningTask)
    val title = this@AutoDeleteWarningTask.getString(R.string.settings_auto_delete_warning)
    val message = this@AutoDeleteWarningTask.resources.getString(
        R.string.settings_auto_delete_warning_message,
        days
    )

    val okBtn = this@AutoDeleteWarningTask.getString(R.string.button_yes)
    val nkBtn = this@AutoDeleteWarningTask.getString(R.string.button_cancel)
    // AutoDeleteToggle also receives days and the activity; the two ResumeFalseAction instances
    // differ only by the 0 or 1 passed in.
    val result1 = AutoDeleteToggle(days, this@AutoDeleteWarningTask, cont)
    val result2 = ResumeFalseAction(cont, 0)
    val result3 = ResumeFalseAction(cont, 1)
    builder.showConfirmDialog(
        this@AutoDeleteWarningTask,
        title,
        message,
        okBtn,
        nkBtn,
        result1,
        result2,
        result3
    )
}
