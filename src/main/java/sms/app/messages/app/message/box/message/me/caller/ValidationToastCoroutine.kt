/*
 * Shows the hours validation toast, then the minutes toast one second later, each only if the
 * fragment still has an activity.
 */
package sms.app.messages.app.message.box.message.me.caller

import kotlinx.coroutines.delay
import sms.app.messages.app.message.box.message.me.util.showToast

suspend fun validationToast(reminderFragment: ReminderFragment) {
    reminderFragment.activity?.let {
        showToast(
            it,
            "Please enter a valid hours."
        )
    }
    delay(1000)
    // The activity is read again after the delay because the fragment may have detached in the
    // meantime.
    reminderFragment.activity?.let { showToast(it, "Please enter a valid minutes.") }
}
