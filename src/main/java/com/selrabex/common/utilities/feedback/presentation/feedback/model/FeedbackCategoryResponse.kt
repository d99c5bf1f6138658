/*
 * Gson model of the category list response; backupEnable is read from the JSON key "json" and
 * defaults to false.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeedbackCategoryResponse(
    var status : Boolean? = false,
    var message : String? = "",
    var data : ArrayList<FeedbackCategoryData>? = ArrayList(),
    @SerializedName("json")
    var backupEnable : Boolean = false
)
