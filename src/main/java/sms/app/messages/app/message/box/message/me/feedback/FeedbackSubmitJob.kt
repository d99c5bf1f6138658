/*
 * Runs one feedback submission as a coroutine body. Non-null request parts are collected, the
 * token is read from preferences at send time, and the presence of imageParts chooses between the
 * two upload endpoints. Every outcome records is_feedback_given and is logged through
 * FeedbackJobLog. A 401 passes all inputs, including both callbacks, to ConversationCursorMapper
 * for the retry instead of calling them.
 */
package sms.app.messages.app.message.box.message.me.feedback

import android.app.Activity
import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody
import sms.app.messages.app.message.box.message.me.config.LanguageHolder
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences

/**
 * Sends one multipart feedback request with the stored token. The outcome goes to onSuccess
 * (status and server message); a failure also reaches onCallback. A 401 registers the device
 * again, and the new token resubmits the same feedback.
 */
class FeedbackSubmitJob(
    private val paths: ArrayList<String>,
    private val viewModel: FeedbackViewModel,
    private val preferences: AppPreferences,
    private val requestBody: HashMap<String, RequestBody?>,
    private val imageParts: ArrayList<MultipartBody.Part>?,
    private val filePart: MultipartBody.Part?,
    private val onSuccess: (Boolean, Any) -> Unit,
    private val startTime: Long,
    private val activity: Activity,
    private val onCallback: ((Any?) -> Unit)?,
    private val category: String,
    private val subCategory: String,
    private val feedback: String,
    private val selectedFile: File?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val parts = HashMap<String, RequestBody>()
        // Entries with a null body are dropped because the API map takes non-null RequestBody
        // values.
        requestBody.forEach { (key, value) -> if (value != null) parts[key] = value }
        runCatching {
            val api = FeedbackViewModel.getFeedbackApis(viewModel)
            // Read at send time, so a token stored by FeedbackCategoryJob after this job was
            // created is still used.
            val token = "Bearer ${preferences.getString2("feedback_token")}"
            val language = LanguageHolder.getLanguage()
            // A non-null imageParts selects addFeedbackWithFiles even when the list is empty;
            // filePart may be null on either endpoint.
            if (imageParts != null) {
                api.addFeedbackWithFiles(token, language, parts, imageParts, filePart)
            } else {
                api.addFeedback(token, language, parts, filePart)
            }
        }.onSuccess { response ->
            FeedbackJobLog.success("api_feedback_data_success", startTime, viewModel)
            // A null status counts as failure, and a null server message is passed on as an empty
            // string.
            val success = response.status == true
            preferences.putBoolean2("is_feedback_given", success)
            onSuccess(success, response.message ?: "")
        }.onFailure { throwable ->
            FeedbackJobLog.failure("api_feedback_data_fail", startTime, viewModel, throwable)
            // Any failure, including a 401 that will be retried, first resets is_feedback_given to
            // false.
            preferences.putBoolean2("is_feedback_given", false)
            if (FeedbackJobLog.isUnauthorized(throwable)) {
                // Expired token: register again; the mapper stores the new token and resubmits.
                viewModel.sendDeviceInfo(
                    activity,
                    ConversationCursorMapper(
                        preferences, viewModel, activity, category, subCategory, feedback,
                        paths, selectedFile, onSuccess, onCallback
                    )
                )
            } else {
                // onCallback gets the throwable before onSuccess reports false with its message.
                onCallback?.invoke(throwable)
                onSuccess(false, throwable.message ?: "")
            }
        }
    }
}
