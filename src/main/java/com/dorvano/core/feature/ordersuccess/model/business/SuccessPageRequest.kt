/*
 * Holds the parameters of a success page request, serialized by Gson under the keys given in
 * @SerializedName and also Parcelable.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All properties are private, yet the data class equals, hashCode and copy still cover them.
 */
@Parcelize
data class SuccessPageRequest(
    @SerializedName("screenType")
    private val screenType: Int?,
    @SerializedName("orderId")
    private val orderId: String?,
    @SerializedName("domainType")
    private val domainType: Int?,
    @SerializedName("merchantId")
    private val merchantId: String?,
    @SerializedName("deliveryType")
    private val deliveryType: Int?,
    @SerializedName("paymentMethod")
    private val paymentMethod: Int?,
    @SerializedName("chargedAmount")
    private val chargedAmount: Int?,
) : Parcelable {
    /**
     * Callers read values only through these getters, each returning the stored nullable value
     * unchanged.
     */
    fun getScreenTypeValue() = screenType
    fun getOrderIdValue() = orderId
    fun getDomainTypeValue() = domainType
    fun getMerchantIdValue() = merchantId
    fun getDeliveryTypeValue() = deliveryType
    fun getPaymentMethodValue() = paymentMethod
    /**
     * chargedAmount is an Int here, so a fractional amount cannot be held.
     */
    fun getChargedAmountValue() = chargedAmount
}
