/*
 * Maps a JSON reply with keys status, message and token; Gson can leave missing keys null despite
 * the non-null types.
 */
package sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GetUserToken(
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("token")
    val token: String
)
