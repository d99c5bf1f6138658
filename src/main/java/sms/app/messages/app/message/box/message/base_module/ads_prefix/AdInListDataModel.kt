/*
 * Wraps an optional ad for a list slot. The close-button flag is declared in the class body, so
 * equals, hashCode and copy ignore it, and a copied slot starts with the flag false.
 */
package sms.app.messages.app.message.box.message.base_module.ads_prefix

import androidx.annotation.Keep
import com.selrabex.common.utilities.ads.model.AdDataModel

/**
 * An ad slot placed in a list (conversations, starred, scheduled): holds the loaded ad's model.
 */
@Keep
data class AdInListDataModel(val adDataModel: AdDataModel? = null) {
    /** Set when the slot's ad may be closed by the user. */
    var crossButtonShow: Boolean = false

    /** True once an ad was loaded into the slot. */
    fun isAdsLoaded(): Boolean = adDataModel != null

    fun isCrossButtonShow(): Boolean = crossButtonShow
}
