/*
 * Contract for reporting that an ad data model at a given list position loaded or failed.
 */
package com.selrabex.common.utilities.ads

import androidx.annotation.Keep

import com.selrabex.common.utilities.ads.model.AdDataModel

@Keep
interface CommonAdModelListener {
    fun onLoadData(model: AdDataModel?, position: Int): Unit?
    fun onFailedData(model: AdDataModel?, position: Int): Unit?
}
