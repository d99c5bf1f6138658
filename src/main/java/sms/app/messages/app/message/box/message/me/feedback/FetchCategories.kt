/*
 * Requests the feedback categories with a bearer token and the current language, logs the outcome
 * to the analytics logger, and publishes the result through the view model's LiveData. A category
 * list goes to categoriesLiveData. A 401 ApiException hands off to refreshToken with a
 * FeedbackTokenHandler that wraps onRetry. Every other failure posts an empty string to
 * categoryErrorLiveData. Response time is measured from the caller's startTime, so callers capture
 * it before the request starts.
 */
package sms.app.messages.app.message.box.message.me.feedback

import android.app.Activity
import android.os.Bundle
import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel
import sms.app.messages.app.message.box.message.me.config.CallbackRegistry
import sms.app.messages.app.message.box.message.me.config.LanguageHolder
import sms.app.messages.app.message.box.message.me.network.ApiException

internal suspend fun fetchCategories(
    viewModel: FeedbackViewModel,
    token: String?,
    startTime: Long,
    activity: Activity,
    onRetry: (String) -> Unit
) {
    // runCatching covers getting the api and language as well as the request, so a failure in any
    // of them lands in onFailure.
    val result = kotlin.runCatching {
        val api = viewModel.feedbackApi()
        val language = LanguageHolder.currentLanguage()
        api.getCategories("Bearer $token", language)
    }
    result.onSuccess {
        // Elapsed milliseconds; for example, startTime 1000 and now 1450 give 450, which
        // formatResponseTime turns into the logged text.
        val respTime = System.currentTimeMillis() - startTime
        CallbackRegistry.analyticsLogger().invoke(
            "api_feedback_category_success",
            Bundle().apply { putString("response_time", viewModel.formatResponseTime(respTime)) }
        )
        // postValue lets this run off the main thread; observers receive the value later on the
        // main thread.
        viewModel.categoriesLiveData().postValue(it)
    }.onFailure { throwable ->
        val respTime = System.currentTimeMillis() - startTime
        if (throwable is ApiException) {
            CallbackRegistry.analyticsLogger().invoke(
                "api_feedback_category_fail",
                Bundle().apply {
                    putString("failed_reason", throwable.message)
                    putString("fail_code", throwable.statusCode.toString())
                    putString("response_time", viewModel.formatResponseTime(respTime))
                }
            )
            if (throwable.statusCode == 401) {
                // Token expired: refresh it, then load the categories again
                viewModel.refreshToken(activity, FeedbackTokenHandler(onRetry, viewModel, activity))
            } else {
                // The empty string only signals that an error happened; observers get no reason
                // text.
                viewModel.categoryErrorLiveData().postValue("")
            }
        } else {
            // Failures that are not ApiException, such as transport errors, are logged without a
            // fail_code and never trigger a token refresh.
            CallbackRegistry.analyticsLogger().invoke(
                "api_feedback_category_fail",
                Bundle().apply {
                    putString("failed_reason", throwable.message)
                    putString("response_time", viewModel.formatResponseTime(respTime))
                }
            )
            viewModel.categoryErrorLiveData().postValue("")
        }
    }
}
