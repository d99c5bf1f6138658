/*
 * Holds one slide's asset, link, title and description, read by Gson from the named JSON keys,
 * plus a mutable indicator position.
 */
package com.selrabex.common.utilities.subscription.slider

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
class SliderData(
    @SerializedName("asset") val asset : String,
    @SerializedName("link_to_open") val link: String ,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    var indicatorPos :Int
) : Serializable
