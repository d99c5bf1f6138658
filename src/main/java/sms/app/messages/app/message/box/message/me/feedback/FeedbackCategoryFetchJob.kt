/*
 * Coroutine body that fetches the categories once and routes the outcome. Success posts the
 * response; a 401 hands the retry to device registration with a FeedbackCategoryJob callback;
 * other errors post an error marker and notify onResult. Each outcome is logged through
 * FeedbackJobLog with the time since startTime.
 */
package sms.app.messages.app.message.box.message.me.feedback

import android.app.Activity
import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel
import kotlinx.coroutines.CoroutineScope
import sms.app.messages.app.message.box.message.me.config.LanguageHolder

/**
 * Loads the feedback categories with a bearer token. Results go to the categories LiveData; a 401
 * registers the device again and retries with the new token; any other failure posts an empty
 * error and calls onResult with the throwable so the screen can fall back to its default data.
 */
class FeedbackCategoryFetchJob(
    private val viewModel: FeedbackViewModel,
    private val token: String,
    private val startTime: Long,
    private val activity: Activity,
    private val onResult: ((Any?) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching sends any throwable from the API call to onFailure instead of letting it
        // leave invoke.
        runCatching {
            FeedbackViewModel.getFeedbackApis(viewModel)
                .getCategories("Bearer $token", LanguageHolder.getLanguage())
        }.onSuccess { response ->
            FeedbackJobLog.success("api_feedback_category_success", startTime, viewModel)
            viewModel.getFeedbackCategoryResponse().postValue(response)
        }.onFailure { throwable ->
            FeedbackJobLog.failure("api_feedback_category_fail", startTime, viewModel, throwable)
            // Only HTTP 401 takes the retry path; there onResult is not called but handed to
            // FeedbackCategoryJob, which passes it to the next load.
            if (FeedbackJobLog.isUnauthorized(throwable)) {
                // Expired token: register again; FeedbackCategoryJob reloads with the new token.
                viewModel.sendDeviceInfo(activity, FeedbackCategoryJob(viewModel, activity, onResult))
            } else {
                // The error LiveData receives an empty string, not the message; the throwable
                // itself goes only to onResult.
                viewModel.getFeedbackCategoryErrorResponse().postValue("")
                onResult?.invoke(throwable)
            }
        }
    }
}
