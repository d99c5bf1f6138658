/*
 * Exchanges the given form parts for a feedback token and reports the outcome through analytics
 * and the view model. When the response status is true, the token is saved through tokenSaver
 * before being passed to onToken, and a null token becomes an empty string in both places. A false
 * or null status posts null to tokenErrorLiveData, while a thrown failure posts the throwable
 * itself, so observers can tell a rejected request from an error.
 */
package sms.app.messages.app.message.box.message.me.feedback

import android.os.Bundle
import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel
import sms.app.messages.app.message.box.message.me.config.CallbackRegistry
import okhttp3.RequestBody
import sms.app.messages.app.message.box.message.me.network.ApiException

internal suspend fun fetchToken(
    viewModel: FeedbackViewModel,
    body: HashMap<String, RequestBody>,
    onToken: (String) -> Unit,
    startTime: Long
) {
    val result = kotlin.runCatching {
        val api = viewModel.feedbackApi()
        api.getToken(body)
    }

    result.onSuccess {
        val respTime = System.currentTimeMillis() - startTime
        // Success is logged before status is checked, so a response with status false still counts
        // as a success event.
        CallbackRegistry.analyticsLogger().invoke(
            "api_fetch_token_success",
            Bundle().apply { putString("response_time", viewModel.formatResponseTime(respTime)) }
        )
        // status is nullable, and only an explicit true is accepted.
        if (it.status == true) {
            CallbackRegistry.tokenSaver().invoke(it.token ?: "")
            onToken(it.token ?: "")
        } else {
            viewModel.tokenErrorLiveData().postValue(null)
        }
    }.onFailure { throwable ->
        val respTime = System.currentTimeMillis() - startTime
        if (throwable is ApiException) {
            CallbackRegistry.analyticsLogger().invoke(
                "api_fetch_token_fail",
                Bundle().apply {
                    putString("failed_reason", throwable.message)
                    putString("fail_code", throwable.statusCode.toString())
                    putString("response_time", viewModel.formatResponseTime(respTime))
                }
            )
        } else {
            CallbackRegistry.analyticsLogger().invoke(
                "api_fetch_token_fail",
                Bundle().apply {
                    putString("failed_reason", throwable.message)
                    putString("response_time", viewModel.formatResponseTime(respTime))
                }
            )
        }
        // Runs after either logging branch, so every thrown failure reaches the error LiveData.
        viewModel.tokenErrorLiveData().postValue(throwable)
    }
}
