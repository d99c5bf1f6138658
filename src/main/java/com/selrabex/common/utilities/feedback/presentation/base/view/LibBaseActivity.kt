/*
 * Activity base whose default view model factory treats FeedbackViewModel specially. For it, the
 * factory builds a Retrofit FeedbackApi over OkHttp with 120-second connect and read timeouts and
 * Gson for bodies. Every other class goes to the factory AppCompatActivity would have supplied.
 * The base URL is the trimmed BASE_URL intent extra, or CryptoConfig.getConfig() when the extra is
 * missing or blank, and always ends with a slash.
 */
package com.selrabex.common.utilities.feedback.presentation.base.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel.FeedbackViewModel
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sms.app.messages.app.message.box.message.me.api.FeedbackApi
import sms.app.messages.app.message.box.message.me.billing2.CryptoConfig

/**
 * Base activity of the feedback library screens. Its view model factory builds the feedback view
 * model on a [FeedbackApi] for the server named by the BASE_URL extra (the configured feedback
 * server when the extra is missing); other view models use the default factory.
 */
open class LibBaseActivity : AppCompatActivity() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            // Captured so that view models other than the feedback one are created as if this
            // override did not exist.
            val fallback = super.defaultViewModelProviderFactory
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    // True for FeedbackViewModel and for any of its supertypes, so a request for a
                    // supertype is also answered with a FeedbackViewModel.
                    if (modelClass.isAssignableFrom(FeedbackViewModel::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        return FeedbackViewModel(createFeedbackApi(feedbackBaseUrl())) as T
                    }
                    return fallback.create(modelClass, extras)
                }
            }
        }

    private fun feedbackBaseUrl(): String {
        val extra = intent?.getStringExtra("BASE_URL")?.trim().orEmpty()
        val url = extra.ifEmpty { CryptoConfig.getConfig() }
        // Retrofit rejects a base URL without a trailing slash, so ".../api" becomes ".../api/"
        // while ".../api/" stays as it is.
        return if (url.endsWith("/")) url else "$url/"
    }

    private fun createFeedbackApi(baseUrl: String): FeedbackApi {
        // A new client and Retrofit instance are built each time a FeedbackViewModel is created.
        val client = OkHttpClient.Builder()
            .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(FeedbackApi::class.java)
    }

    private companion object {
        const val TIME_OUT_SECONDS = 120L
    }
}
