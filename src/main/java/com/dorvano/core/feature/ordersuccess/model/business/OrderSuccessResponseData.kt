/*
 * Holds the order success payload that Gson reads, with each field bound by @SerializedName to its
 * JSON key. Every section is nullable with a null default, so a missing key leaves that section
 * null and consumers must check each one.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Because uuid is a body property, copy() builds a fresh instance with a new uuid, while equality
 * still compares only the constructor fields.
 */
data class OrderSuccessResponseData(
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("merchantId")  val merchantId: String? = null,
    @SerializedName("isTrackable") val isTrackable: Boolean? = null,
    @SerializedName("domainType") val domainType: Int? = null,
    @SerializedName("deliveryType") val deliveryType: Int? = null,
    @SerializedName("orderReceived") val orderReceived: OrderReceived? = null,
    @SerializedName("trackOrder") val trackOrder: TrackOrder? = null,
    @SerializedName("deliveryAddress") val deliveryAddress: DeliveryAddress? = null,
    @SerializedName("basket") val basket: Basket? = null,
    @SerializedName("paymentSummary") val paymentSummary: PaymentSummary? = null,
    @SerializedName("communication") val communication: Communication? = null,
    @SerializedName("discount") val discount: Discount? = null,
    @SerializedName("finance") val finance: Finance? = null,
    @SerializedName("banner") val banner: Banner? = null,
    @SerializedName("financialNotification") val financialNotification: OrderSuccessFinanceResponse? = null,
    @SerializedName("loyaltyData") val loyaltyData: Loyalty? = null
) {
    // Generated per instance; not part of equals/hashCode
    val uuid = UUID.randomUUID().toString()
}
