/*
 * Describes the JSON body of a payment request as a Gson-mapped data class, with flat fields for
 * merchant, card, amount and order identifiers plus nested objects for order, buyer, billing,
 * delivery, terminal and custom data. Every property is nullable and defaults to null, so callers
 * set only the fields a given payment needs.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class PaymentRequest (

    @SerializedName("merchantId") val merchantId: Long? = null,
    @SerializedName("requestReferenceNo") val requestReferenceNo: String? = null,
    @SerializedName("cvc") val cvc: String? = null,
    @SerializedName("cardAlias") val cardAlias: String? = null,
    @SerializedName("accountKey") val accountKey: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("orderNo") val orderNo: String? = null,
    @SerializedName("terminalGroupId") val terminalGroupId: String? = null,
    @SerializedName("currencyCode") var currencyCode: String? = null,
    @SerializedName("paymentType") val paymentType: String? = null,
    @SerializedName("acquirerIcaNumber") val acquirerIcaNumber: String? = null,
    @SerializedName("installmentCount") val installmentCount: Int? = null,
    @SerializedName("sourceChannel") val sourceChannel: String? = null,
    @SerializedName("subMerchant") val subMerchant: SubMerchant? = null,
    @SerializedName("rewardList") val rewardList: List<Reward>? = null,
    @SerializedName("orderDetails") val orderDetails: OrderDetails? = null,
    @SerializedName("authenticationMethod") val authenticationMethod: String? = null,
    @SerializedName("deviceFingerprint") val deviceFingerprint: String? = null,
    @SerializedName("orderProductsDetails") val orderProductsDetails: OrderProductsDetails? = null,
    @SerializedName("buyerDetails") val buyerDetails: BuyerDetails? = null,
    @SerializedName("billDetails") val billDetails: BillDetails? = null,
    @SerializedName("deliveryDetails") val deliveryDetails: DeliveryDetails? = null,
    @SerializedName("otherDetails") val otherDetails: OtherDetails? = null,
    @SerializedName("secure3DModel") val secure3DModel: String? = null,
    @SerializedName("mokaSubDealerDetails") val mokaSubDealerDetails: MokaSubDealerDetails? = null,
    @SerializedName("terminal") val terminal: Terminal? = null,
    @SerializedName("customParameters") val customParameters: CustomParameters? = null,
    @SerializedName("additionalParams") val additionalParams: HashMap<String, String>? = null
)
