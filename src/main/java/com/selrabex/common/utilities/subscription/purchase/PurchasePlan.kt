/*
 * Holds one plan parsed from JSON by Gson, each key mapped to its same-named property; is_visible
 * and is_selected are var, so they can change after parsing.
 */
package com.selrabex.common.utilities.subscription.purchase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PurchasePlan (
    @SerializedName("base_plan"    ) val base_plan   : String,
    @SerializedName("duration"     ) val duration    : String,
    @SerializedName("offer_desc"   ) val offer_desc  : String,
    @SerializedName("offer_label"  ) val offer_label : String,
    @SerializedName("offer_tag"    )  val offer_tag   : String,
    @SerializedName("is_visible"   ) var is_visible  :   Int,
    @SerializedName("is_selected"  ) var is_selected :   Int
)
