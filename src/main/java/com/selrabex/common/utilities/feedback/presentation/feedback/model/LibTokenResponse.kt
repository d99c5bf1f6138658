/*
 * Response model with a status, message and token, made Serializable so instances can be written
 * with Java serialization.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LibTokenResponse(
    var status : Boolean? = false,
    var message : String? = "",
    var token : String? = ""
) : Serializable
