/*
 * Holds one product's price, billing period and trial data as a Gson-serializable record that can
 * also travel in an Android Parcel. Gson reads and writes the fields by reflection under their
 * serialized names. The parcel path is separate: writeToParcel and the secondary constructor must
 * agree on order, and neither covers the three nested objects or baseKey.
 */
package com.selrabex.common.utilities.subscription.purchase

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import sms.app.messages.app.message.box.message.me.product.ProductDetail
import sms.app.messages.app.message.box.message.me.billing.ProductInfoCreator

@Keep
data class ProductInfo(
    @Expose val id : String,
    @Expose @SerializedName("type") val type : String,
    @Expose @SerializedName("formatted_price") val basePlanId : String ,
    @Expose @SerializedName("base_plan") val offer_token : String,
    @Expose @SerializedName("offer_token") val formattedPrice : String,
    @Expose @SerializedName("price_per_day") val pricePerDay : Float,
    @Expose @SerializedName("price_amount_micros") val priceAmountMicros : Long,
    @Expose @SerializedName("price_currency_code") val priceCurrencyCode : String,
    @Expose @SerializedName("billing_period") val billingPeriod : String,
    @Expose @SerializedName("billing_period_time") val billingPeriodTime: Int,
    @Expose @SerializedName("billing_period_in_days") val billingPeriodInDays : Float,
    @Expose @SerializedName("free_trial_period") val freeTrialPeriod : String,
    @Expose @SerializedName("free_trial_in_days") val freeTrialInDays : Float,
    @Expose @SerializedName("renewal_time") var renewalTime: Long,
    @Expose @SerializedName("product_detail") val productDetail: ProductDetail?,
    @Expose @SerializedName("purchase_plan") val purchasePlan: PurchasePlan?,
    @Expose @SerializedName("special_plan") val specialPlan: SpecialPlan?,
    @Expose val baseKey: String? = null
) : Parcelable {
    /**
     * Reads values in exactly the order and types writeToParcel writes them. Moving one read
     * shifts every later value. The nested objects come back null, and baseKey takes its default
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readFloat(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString().toString(),
        parcel.readFloat(),
        parcel.readLong(),
        null,
        null,
        null)

    /**
     * Writes the fourteen scalar fields only; productDetail, purchasePlan, specialPlan and baseKey
     * are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(basePlanId)
        parcel.writeString(offer_token)
        parcel.writeString(formattedPrice)
        parcel.writeFloat(pricePerDay)
        parcel.writeLong(priceAmountMicros)
        parcel.writeString(priceCurrencyCode)
        parcel.writeString(billingPeriod)
        parcel.writeInt(billingPeriodTime)
        parcel.writeFloat(billingPeriodInDays)
        parcel.writeString(freeTrialPeriod)
        parcel.writeFloat(freeTrialInDays)
        parcel.writeLong(renewalTime)
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ProductInfoCreator()
    }
}
