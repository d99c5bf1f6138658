/*
 * Builds one analytics Bundle per feedback API call. Success adds only response_time; failure also
 * adds the message and, for a retrofit HttpException, the status code. isUnauthorized is the one
 * test the jobs use to choose their re-registration path.
 */
package sms.app.messages.app.message.box.message.me.feedback

import android.os.Bundle
import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel
import retrofit2.HttpException
import sms.app.messages.app.message.box.message.me.analytics.FeedbackAnalytics

/**
 * Shared analytics helper for the feedback jobs: one event per call with the response time and,
 * for failures, the reason and the HTTP status code when there is one.
 */
internal object FeedbackJobLog {

    fun success(event: String, startTime: Long, viewModel: FeedbackViewModel) {
        val bundle = Bundle().apply {
            putString("response_time", elapsed(viewModel, startTime))
        }
        FeedbackAnalytics.eventLogger().invoke(event, bundle)
    }

    fun failure(event: String, startTime: Long, viewModel: FeedbackViewModel, throwable: Throwable) {
        val bundle = Bundle().apply {
            // A throwable with no message stores null under failed_reason.
            putString("failed_reason", throwable.message)
            if (throwable is HttpException) {
                putString("fail_code", throwable.code().toString())
            }
            putString("response_time", elapsed(viewModel, startTime))
        }
        FeedbackAnalytics.eventLogger().invoke(event, bundle)
    }

    /**
     * Any non-HTTP failure, such as an IOException, is never treated as unauthorized.
     */
    fun isUnauthorized(throwable: Throwable): Boolean =
        throwable is HttpException && throwable.code() == 401

    /**
     * Wall-clock milliseconds since startTime, formatted by FeedbackViewModel.
     */
    private fun elapsed(viewModel: FeedbackViewModel, startTime: Long): String =
        FeedbackViewModel.formatDuration(viewModel, System.currentTimeMillis() - startTime)
}
