/*
 * Collects device and app details, then runs feedback-category loading and feedback submission as
 * coroutine jobs launched on this view model. Results reach callers through LiveData and
 * callbacks. Setters store country, app name, version, version code and FCM token, and
 * sendDeviceInfo packs these into its request map, so they should be set before any request.
 * Category loading and submission both check connectivity first. When the given string or the
 * stored token is empty, they call sendDeviceInfo and pass a continuation job as its callback, and
 * several public wrappers just forward to these core methods.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.viewmodel

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings

import androidx.lifecycle.MutableLiveData

import com.selrabex.common.utilities.feedback.presentation.base.viewmodel.LibBaseViewModel
import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryResponse

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.api.FeedbackApi
import sms.app.messages.app.message.box.message.me.feedback.FeedbackCategoryFetchJob
import sms.app.messages.app.message.box.message.me.feedback.FeedbackCategoryJob
import sms.app.messages.app.message.box.message.me.feedback.FeedbackSubmitJob
import sms.app.messages.app.message.box.message.me.feedback.ConversationCursorMapper
import sms.app.messages.app.message.box.message.me.feedback.SendDeviceInfoJob
import sms.app.messages.app.message.box.message.me.prefs.AppPreferences

class FeedbackViewModel(private val feedbackApis: FeedbackApi) : LibBaseViewModel() {

    /**
     * The category result and error LiveData are the same instances returned by
     * categoriesLiveData/getFeedbackCategoryResponse and
     * categoryErrorLiveData/getFeedbackCategoryErrorResponse, so observers of either getter see
     * the same updates.
     */
    private val feedbackCategoryResponse = MutableLiveData<FeedbackCategoryResponse>()
    private val feedbackCategoryErrorResponse = MutableLiveData<String>()
    /**
     * These start empty and are sent as empty strings by sendDeviceInfo if their setters were
     * never called.
     */
    private var country: String = ""
    private var appName: String = ""
    private var version: String = ""
    private var versionCode: String = ""
    private var firebaseToken: String = ""
    private val fcmTokenLiveData = MutableLiveData<String>()
    private val apiTokenLiveData = MutableLiveData<String>()

    fun loadCategories(activity: Activity, token: String?, onResult: ((Any?) -> Unit)?) =
        loadFeedbackCategories(activity, token, onResult)

    fun setAppVersion(version: String) = setVersion(version)

    fun setFcmToken(token: String) = setFirebaseToken(token)

    fun categoriesLiveData(): MutableLiveData<FeedbackCategoryResponse> = feedbackCategoryResponse

    fun fcmTokenLiveData(): MutableLiveData<String> = fcmTokenLiveData

    fun apiTokenLiveData(): MutableLiveData<String> = apiTokenLiveData

    private val tokenErrorLiveData = MutableLiveData<Throwable?>()

    fun tokenErrorLiveData(): MutableLiveData<Throwable?> = tokenErrorLiveData

    fun categoryErrorLiveData(): MutableLiveData<String> = feedbackCategoryErrorResponse

    fun feedbackApi(): FeedbackApi = feedbackApis

    fun formatResponseTime(timeMs: Long): String = formatDuration(this, timeMs)

    fun requestWithToken(activity: Activity, token: String, onResult: ((Any?) -> Unit)?) =
        loadFeedbackCategories(activity, token, onResult)

    /**
     * The value the device-info job passes back is cast to String before it reaches onToken.
     */
    fun refreshToken(activity: Activity, onToken: Function1<String, Any?>) =
        sendDeviceInfo(activity) { token -> onToken(token as String) }

    /**
     * The second parameter decides the path: a non-empty value launches FeedbackCategoryFetchJob
     * directly with that value and the current time, while null or empty first registers the
     * device through sendDeviceInfo with FeedbackCategoryJob as the continuation.
     */
    fun loadFeedbackCategories(
        activity: Activity,
        appName: String?,
        onResult: ((Any?) -> Unit)?
    ) {
        val localConnection = activity.isNetworkConnected()
        if (localConnection) {
            if (appName != null && appName.isNotEmpty()) {
                val timestamp = System.currentTimeMillis()
                launch(block = FeedbackCategoryFetchJob(this, appName, timestamp, activity, onResult))
            } else {
                sendDeviceInfo(activity, FeedbackCategoryJob(this, activity, onResult))
            }
        } else {
            // Offline, an empty string is posted to the category error LiveData; postValue lets
            // this be delivered from any thread.
            feedbackCategoryErrorResponse.postValue("")
        }
    }

    /**
     * Does anything only when connected; offline it returns without invoking onCallback, so a
     * continuation passed here never runs in that case.
     */
    fun sendDeviceInfo(context: Activity, onCallback: ((Any?) -> Any?)?) {
        if (context.isNetworkConnected()) {
            val requestBody = HashMap<String, Any>()
            // ANDROID_ID is read on every call, and the other entries take whatever the setters
            // hold at the moment of this call.
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            requestBody["deviceId"] = androidId
            requestBody["country"] = country
            requestBody["appVersionCode"] = versionCode
            requestBody["appName"] = appName
            requestBody["appVersionName"] = version
            requestBody["fcmToken"] = firebaseToken
            val timestamp = System.currentTimeMillis()
            // The start timestamp travels with the job together with the map and the callback.
            launch(block = SendDeviceInfoJob(this, requestBody, onCallback, timestamp))
        }

    }

    fun setAppName(appName: String) {
        this.appName = appName
    }

    fun setVersion(version: String) {
        this.version = version
    }

    fun setVersionCode(versionCode: String) {
        this.versionCode = versionCode
    }

    fun setFirebaseToken(firebaseToken: String) {
        this.firebaseToken = firebaseToken
    }

    fun setCountry(country: String) {
        this.country = country
    }

    fun getFeedbackCategoryResponse(): MutableLiveData<FeedbackCategoryResponse> {
        return feedbackCategoryResponse
    }

    fun getFeedbackCategoryErrorResponse(): MutableLiveData<String> {
        return feedbackCategoryErrorResponse
    }

    /**
     * Submits directly only when online and a non-empty "feedback_token" preference exists;
     * without the token the device is registered first, and ConversationCursorMapper receives
     * every input so the submission can be built after that step.
     */
    fun submitFeedback(
        activity: Activity,
        token: String,
        cat: String,
        subCat: String,
        feedback: String,
        paths: ArrayList<String>,
        selectedFile: File?,
        onSuccess: (Boolean, Any) -> Unit,
        onCallback: ((Any?) -> Unit)?
    ) {
        val preferences = AppPreferences(activity)
        if (activity.isNetworkConnected()) {
            val feedbackToken = preferences.getString2("feedback_token")
            if (feedbackToken != null && feedbackToken.isNotEmpty()) {
                val requestBody = HashMap<String, RequestBody?>()
                requestBody["feedbackText"] =
                    feedback.toRequestBody("text/plain".toMediaTypeOrNull())
                // entryDate uses the pattern dd-MM-yyyy with the English locale, so day and month
                // are zero-padded, e.g. the 5th of March becomes 05-03 followed by the four-digit
                // year.
                requestBody["entryDate"] = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(
                    Date()
                ).toRequestBody("text/plain".toMediaTypeOrNull())
                requestBody["category"] =
                    cat.toRequestBody("text/plain".toMediaTypeOrNull())

                // An empty subcategory leaves the key out of the map entirely instead of sending
                // an empty part.
                if (subCat.isNotEmpty()) {
                    requestBody["subCategory"] =
                        subCat.toRequestBody("text/plain".toMediaTypeOrNull())
                }

                // Null, not an empty list, when there are no paths; otherwise one "feedbackImages"
                // part per path in list order, named after the file's last path segment, e.g.
                // "/sdcard/a/shot.png" is sent as "shot.png".
                val imageParts: ArrayList<MultipartBody.Part>? =
                    if (paths.isNotEmpty()) {
                        val parts = arrayListOf<MultipartBody.Part>()
                        paths.forEachIndexed { _, url ->
                            val requestBody = File(url).asRequestBody("multipart/form-data".toMediaTypeOrNull())
                            val part = MultipartBody.Part.createFormData("feedbackImages", File(url).name, requestBody)
                            parts.add(part)
                        }
                        parts
                    } else {
                        null
                    }

                // The optional attachment becomes a single "encryptedFeedbackFile" part, or null
                // when no file is given.
                val filePart: MultipartBody.Part? = selectedFile?.let {
                    val requestFile = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    MultipartBody.Part.createFormData("encryptedFeedbackFile", it.name, requestFile)
                }

                val localTimestamp = System.currentTimeMillis()
                // The job receives the built text parts, image parts and file part together with
                // the raw inputs, preferences and start time.
                launch(block = FeedbackSubmitJob(paths, this, preferences, requestBody, imageParts, filePart, onSuccess,
                    localTimestamp,
                    activity,
                    onCallback,
                    cat,
                    subCat,
                    feedback,
                    selectedFile))

            } else {
                // Both fallback paths, missing token and no network, set is_feedback_given to
                // false.
                preferences.putBoolean2("is_feedback_given", false)
                sendDeviceInfo(
                    activity,
                    ConversationCursorMapper(
                        preferences,
                        this,
                        activity,
                        cat,
                        subCat,
                        feedback,
                        paths,
                        selectedFile,
                        onSuccess,
                        onCallback
                    )
                )
            }
        } else {
            preferences.putBoolean2("is_feedback_given", false)

            // Offline, the caller learns of it through onSuccess(false, localized network message)
            // and no job is launched.
            onSuccess(false, activity.resources.getString(R.string.lib_feedback_network_not_available))
        }
    }

    fun sendFeedback(
        activity: Activity,
        token: String,
        cat: String,
        subCat: String,
        feedback: String,
        paths: ArrayList<String>,
        selectedFile: File?,
        onSuccess: (Boolean, Any) -> Unit,
        onCallback: ((Any?) -> Unit)?
    ) = submitFeedback(activity, token, cat, subCat, feedback, paths, selectedFile, onSuccess, onCallback)

    companion object {
        @JvmStatic
        fun Context.isNetworkConnected(): Boolean {
            val connectivityManager = (this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null) {
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        return true
                    }

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        return true
                    }

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun formatDuration(viewModel: FeedbackViewModel, timeMs: Long): String {
            // Formats as minutes:seconds.millis with hours dropped by the modulo, e.g. 125678 ms
            // gives 2, 5 and 678, so "02:05.678", while 3600000 ms gives "00:00.000".
            return String.format("%02d:%02d.%03d",
                TimeUnit.MILLISECONDS.toMinutes(timeMs) % 60,
                TimeUnit.MILLISECONDS.toSeconds(timeMs) % 60,
                timeMs % 1000
            )
        }

        @JvmStatic
        fun getFeedbackApis(viewModel: FeedbackViewModel): FeedbackApi {
            return viewModel.feedbackApis
        }
    }
}
