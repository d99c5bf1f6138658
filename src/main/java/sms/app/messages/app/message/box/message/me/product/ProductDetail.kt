package sms.app.messages.app.message.box.message.me.product

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Store listing of a paywall product as the plan JSON carries it ("product_detail"): its name,
 * title and description.
 */
@Keep
data class ProductDetail(
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("description") val description: String? = null,
)
