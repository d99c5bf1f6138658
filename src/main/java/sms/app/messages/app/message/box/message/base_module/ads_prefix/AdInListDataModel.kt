package sms.app.messages.app.message.box.message.base_module.ads_prefix

import androidx.annotation.Keep
import com.selrabex.common.utilities.ads.model.AdDataModel

/**
 * An ad slot placed in a list (conversations, starred, scheduled): holds the loaded ad's model.
 */
@Keep
data class AdInListDataModel(val adDataModel: AdDataModel? = null)
