/*
 * Declares the Retrofit service for a feedback backend as suspend functions, so each call must run
 * inside a coroutine and throws if the request fails. The token requests return a
 * LibTokenResponse. The category and feedback calls take nullable Authorization and
 * Accept-Language headers. Feedback is posted as multipart form data to a single endpoint, with
 * text fields in a part map and optional file parts.
 */
package sms.app.messages.app.message.box.message.me.api

import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryResponse
import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackResponse
import com.selrabex.common.utilities.feedback.presentation.feedback.model.LibTokenResponse
import okhttp3.MultipartBody.Part as FilePart
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface FeedbackApi {

    /**
     * The map is serialized by whatever converter the Retrofit instance is built with, not sent as
     * form fields.
     */
    @POST("v1/token/createToken")
    suspend fun createToken(
        @Body body: HashMap<String, String>
    ): LibTokenResponse

    /**
     * Retrofit leaves out a header whose value is null, so passing null for token or language
     * sends the request without that header.
     */
    @GET("v1/feedback/categories")
    suspend fun getCategories(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") language: String?
    ): FeedbackCategoryResponse

    @Multipart
    @POST("v2/feedback/addFeedback")
    suspend fun addFeedback(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") language: String?,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: FilePart?
    ): FeedbackResponse

    /**
     * This posts to the same endpoint as addFeedback, and Retrofit adds each element of postFile
     * as a separate part.
     */
    @Multipart
    @POST("v2/feedback/addFeedback")
    suspend fun addFeedbackWithFiles(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") language: String?,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part postFile: ArrayList<FilePart>,
        @Part file: FilePart?
    ): FeedbackResponse

    /**
     * Multipart form of createToken, with the device fields sent as text parts.
     */
    @Multipart
    @POST("v1/token/createToken")
    suspend fun getToken(
        @PartMap body: Map<String, @JvmSuppressWildcards RequestBody>
    ): LibTokenResponse

    /**
     * Same request as addFeedbackWithFiles.
     */
    @Multipart
    @POST("v2/feedback/addFeedback")
    suspend fun addFeedbackWithAttachments(
        @Header("Authorization") token: String?,
        @Header("Accept-Language") language: String?,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part postFile: ArrayList<FilePart>,
        @Part file: FilePart?
    ): FeedbackResponse
}
