/*
 * Submits the feedback form parts, optional attachments and an optional screenshot with the stored
 * bearer token, and reports the outcome through onResult(success, message). A 401 ApiException
 * starts refreshToken with a FeedbackSubmitCallback that carries the original subject,
 * description, email, files, screenshot and onResult, so the submission can be built again after
 * the refresh. Any other failure calls onResult(false, message). Every failure resets
 * is_feedback_given to false.
 */
package sms.app.messages.app.message.box.message.me.feedback

import android.app.Activity
import android.os.Bundle
import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel
import java.io.File
import sms.app.messages.app.message.box.message.me.config.CallbackRegistry
import sms.app.messages.app.message.box.message.me.config.LanguageHolder
import okhttp3.MultipartBody.Part as FilePart
import okhttp3.RequestBody
import sms.app.messages.app.message.box.message.me.network.ApiException
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences

internal suspend fun sendFeedback(
    files: ArrayList<File>,
    viewModel: FeedbackViewModel,
    preferences: AppPreferences,
    body: HashMap<String, RequestBody>,
    multipartList: ArrayList<FilePart>,
    screenshotPart: FilePart?,
    onResult: (Boolean, String) -> Unit,
    startTime: Long,
    activity: Activity,
    onRetry: (Boolean) -> Unit,
    subjectVal: String,
    descriptionVal: String,
    emailVal: String,
    screenshot: File?
) {
    val result = kotlin.runCatching {
        val api = viewModel.feedbackApi()
        // The token comes from the stored preference under feedback_token, not from a parameter.
        val tokenStr = "Bearer ${preferences.getString2("feedback_token")}"
        val language = LanguageHolder.currentLanguage()
        // The endpoint is chosen from files, but multipartList is what gets sent, so the two lists
        // must be kept in step.
        if (files.isNotEmpty()) {
            api.addFeedbackWithAttachments(tokenStr, language, body, multipartList, screenshotPart)
        } else {
            api.addFeedback(tokenStr, language, body, screenshotPart)
        }
    }

    result.onSuccess {
        val respTime = System.currentTimeMillis() - startTime
        CallbackRegistry.analyticsLogger().invoke(
            "api_feedback_data_success",
            Bundle().apply { putString("response_time", viewModel.formatResponseTime(respTime)) }
        )
        // A null status counts as failure, and a null message becomes an empty string.
        val success = it.status == true
        onResult(success, it.message ?: "")
    }.onFailure { throwable ->
        val respTime = System.currentTimeMillis() - startTime
        if (throwable is ApiException) {
            CallbackRegistry.analyticsLogger().invoke(
                "api_feedback_data_fail",
                Bundle().apply {
                    putString("failed_reason", throwable.message)
                    putString("fail_code", throwable.statusCode.toString())
                    putString("response_time", viewModel.formatResponseTime(respTime))
                }
            )
            // On 401, onResult is not called here; it is handed to the callback instead.
            if (throwable.statusCode == 401) {
                // Token expired: refresh it, then send the feedback again
                viewModel.refreshToken(
                    activity,
                    FeedbackSubmitCallback(onRetry, viewModel, activity, subjectVal, descriptionVal, emailVal, files, screenshot, onResult)
                )
            } else {
                onResult(false, throwable.message ?: "")
            }
            // Runs for both ApiException branches, after the refresh has been requested or
            // onResult has been called.
            preferences.putBoolean2("is_feedback_given", false)
        } else {
            CallbackRegistry.analyticsLogger().invoke(
                "api_feedback_data_fail",
                Bundle().apply {
                    putString("failed_reason", throwable.message)
                    putString("response_time", viewModel.formatResponseTime(respTime))
                }
            )
            // The flag is cleared before onResult runs, so code called by onResult already sees
            // false.
            preferences.putBoolean2("is_feedback_given", false)
            onResult(false, throwable.message ?: "")
        }
    }
}
