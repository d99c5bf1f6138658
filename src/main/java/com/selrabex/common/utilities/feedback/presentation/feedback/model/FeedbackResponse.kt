/*
 * Response model holding only a status flag and a message.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.model

import androidx.annotation.Keep

@Keep
data class FeedbackResponse(
    var status : Boolean? = false,
    var message : String? = ""
)
