/*
 * Pairs two ad ID strings; both are required and immutable.
 */
package com.selrabex.common.utilities.ads.model

import androidx.annotation.Keep

@Keep
data class AdIdModel(
    val firstId: String,
    val backId: String,
)
