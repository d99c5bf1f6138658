/*
 * Declares a Retrofit interface with two POST calls. The caller supplies the full URL at call
 * time, and each call sends a Gson JsonObject as its body.
 */
package sms.app.messages.app.message.box.message.me.api2

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Url
import retrofit2.http.POST as m
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.model.AddFeedback
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.model.GetUserToken

interface ApiService {
    /**
     * The token goes into the Authorization header as given, so the caller must include any scheme
     * prefix it needs.
     */
    @m
    fun submitFeedback(
        @Header("Authorization") token:String,
    @Url urlEndpoint: String,
    @Body jsonObject: JsonObject
    ): Call<AddFeedback>

    @m
    fun fetchUserToken(
        @Url urlEndpoint: String,
        @Body jsonObject: JsonObject
    ): Call<GetUserToken>
}
