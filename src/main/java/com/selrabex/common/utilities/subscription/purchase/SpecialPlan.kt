/*
 * Holds a special offer parsed from JSON by Gson, each key mapped to its same-named property;
 * duration, offer_percent and expire stay raw strings, and offer_id, is_visible, expire and
 * notification_time are var, so they can be reassigned after parsing.
 */
package com.selrabex.common.utilities.subscription.purchase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key absent from the JSON can leave a non-null String null
 * at runtime.
 */
@Keep
data class SpecialPlan (
    @SerializedName("key"              ) val key                 : String,
    @SerializedName("type"             ) val type                : String,
    @SerializedName("duration"         ) val duration            : String,
    @SerializedName("offer_desc"       ) val offer_desc          : String,
    @SerializedName("offer_percent"    ) val offer_percent       : String,
    @SerializedName("offer_label"      ) val offer_label         : String,
    @SerializedName("offer_tag"        ) val offer_tag           : String,
    @SerializedName("offer_id"         ) var offer_id            :    Int,
    @SerializedName("is_visible"       ) var is_visible          :    Int,
    @SerializedName("expire"           ) var expire              : String,
    @SerializedName("notification_time") var notification_time   :    Int
)
