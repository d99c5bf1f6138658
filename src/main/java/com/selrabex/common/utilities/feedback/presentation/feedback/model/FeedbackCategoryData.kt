/*
 * Gson model of one feedback category, reading id from the JSON key "_id" and holding its
 * subcategories.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeedbackCategoryData(
    @SerializedName("_id")
    var id : String? = "",
    var name : String? = "",
    var subCategories : ArrayList<FeedbackSubCategoryData>? = ArrayList()
)
