/*
 * Shows the auto-delete warning only when sizeType is non-zero and the view model reports a
 * non-zero count for it.
 */
package sms.app.messages.app.message.box.message.me.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity

suspend fun SettingsActivity.MmsSizeCoroutine(
    sizeType: Int,
) {
    if (sizeType == 0) {
        return
    }
    val size = this@MmsSizeCoroutine.settingViewModel.getAutoDeleteCount(sizeType)
    if (size == 0) {
        return
    }
    // Switches to the main thread because the warning builds and shows a dialog, and stays
    // suspended until that dialog flow resumes.
    withContext(Dispatchers.Main) {
        AutoDeleteWarningTask(size)
    }
}
