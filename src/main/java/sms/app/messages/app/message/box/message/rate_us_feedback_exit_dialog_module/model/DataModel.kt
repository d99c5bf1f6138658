/*
 * Immutable holder of two Int fields and two strings, kept intact by @Keep.
 */
package sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.model

import androidx.annotation.Keep

@Keep
data class DataModel(
    val img: Int,
    val reviewImg:Int,
    val txt: String,
    val txtName:String
)
