/*
 * Coroutine body that turns the registration fields into strings and requests a token. On an
 * accepted response it posts the token to the token LiveData and then to onCallback. This callback
 * is how the 401 paths of the other feedback jobs continue.
 */
package sms.app.messages.app.message.box.message.me.feedback

import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Registers the device with the feedback server (createToken). A response with status true hands
 * its token to onCallback; any other outcome is logged and onCallback is not called.
 */
class SendDeviceInfoJob(
    private val viewModel: FeedbackViewModel,
    private val requestBody: HashMap<String, Any>,
    private val onCallback: ((Any?) -> Any?)?,
    private val startTime: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val body = HashMap<String, String>()
        // Null values (ANDROID_ID can be null on some devices) are sent as empty strings.
        requestBody.forEach { (key, value) -> body[key] = value?.toString() ?: "" }
        // A thrown error, HTTP errors included, is only logged; a retry waiting on onCallback then
        // ends without calling its own callbacks.
        runCatching {
            FeedbackViewModel.getFeedbackApis(viewModel).createToken(body)
        }.onSuccess { response ->
            FeedbackJobLog.success("api_fetch_token_success", startTime, viewModel)
            // A null token becomes empty, and an empty token is treated like a refused response:
            // nothing is posted and onCallback is not called.
            val token = response.token ?: ""
            if (response.status == true && token.isNotEmpty()) {
                viewModel.apiTokenLiveData().postValue(token)
                onCallback?.invoke(token)
            }
        }.onFailure { throwable ->
            FeedbackJobLog.failure("api_fetch_token_fail", startTime, viewModel, throwable)
        }
    }
}
