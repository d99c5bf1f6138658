package sms.app.messages.app.message.box.message.me.api2

import com.google.gson.JsonObject
import sms.app.messages.app.message.box.message.me.adapters2.Call
import sms.app.messages.app.message.box.message.me.o0oo0ooo.Body
import sms.app.messages.app.message.box.message.me.o0oo0ooo.Header
import sms.app.messages.app.message.box.message.me.o0oo0ooo.Url
import sms.app.messages.app.message.box.message.me.o0oo0ooo.m
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.model.AddFeedback
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.model.GetUserToken

/**
 * fetchUserToken sends no Authorization header, unlike submitFeedback. Both calls take the
 * endpoint and the JSON body from the caller on every request.
 */
interface ApiService {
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
