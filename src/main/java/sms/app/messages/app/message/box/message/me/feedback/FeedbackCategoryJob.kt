/*
 * Retry step after a 401 on the category load: it saves the token from registration under
 * feedback_token, the key FeedbackSubmitJob reads, and starts a new category load.
 */
package sms.app.messages.app.message.box.message.me.feedback

import android.app.Activity
import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences

/**
 * Token callback of the device registration made before a category load: stores the new token for
 * later submissions and loads the categories with it.
 */
class FeedbackCategoryJob(
    private val viewModel: FeedbackViewModel,
    private val activity: Activity,
    private val onResult: ((Any?) -> Unit)?
) : (Any?) -> Unit {

    override fun invoke(token: Any?) {
        // A null or non-String token ends the call silently, and onResult is then never invoked.
        val newToken = token as? String ?: return
        // An empty token would send loadFeedbackCategories back to registration, so it stops here.
        if (newToken.isEmpty()) return
        AppPreferences(activity).putString2("feedback_token", newToken)
        viewModel.loadFeedbackCategories(activity, newToken, onResult)
    }
}
