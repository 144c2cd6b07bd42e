/*
 * Carries the fields of a direct card payment request, including card data, amount, order and
 * buyer details, and optional 3D Secure, terminal and extra parameters, in a shape Gson turns into
 * JSON. Every property is nullable and defaults to null, so callers build a request with named
 * arguments for just the fields they need. With Gson's default settings, null properties are left
 * out of the serialized JSON.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class DirectPaymentRequest(
    @field:SerializedName("merchantId") val merchantId: Long? = null,
    @field:SerializedName("requestReferenceNo") val requestReferenceNo: String? = null,
    @field:SerializedName("cvc") val cvc: String? = null,
    @field:SerializedName("cardNumber") val cardNumber: String? = null,
    @field:SerializedName("cardAlias") val cardAlias: String? = null,
    @field:SerializedName("cardHolderName") val cardHolderName: String? = null,
    @field:SerializedName("expiryDate") val expiryDate: String? = null,
    @field:SerializedName("accountKey") val accountKey: String? = null,
    @field:SerializedName("amount") val amount: String? = null,
    @field:SerializedName("orderNo") val orderNo: String? = null,
    @field:SerializedName("terminalGroupId") val terminalGroupId: String? = null,
    @field:SerializedName("currencyCode") val currencyCode: String? = null,
    @field:SerializedName("paymentType") val paymentType: String? = null,
    @field:SerializedName("acquirerIcaNumber") val acquirerIcaNumber: String? = null,
    @field:SerializedName("installmentCount") val installmentCount: Int? = null,
    @field:SerializedName("sourceChannel") val sourceChannel: String? = null,
    @field:SerializedName("subMerchant") val subMerchant: SubMerchant? = null,
    @field:SerializedName("rewardList") val rewardList: List<Reward>? = null,
    @field:SerializedName("orderDetails") val orderDetails: OrderDetails? = null,
    @field:SerializedName("authenticationMethod") val authenticationMethod: String? = null,
    @field:SerializedName("deviceFingerprint") val deviceFingerprint: String? = null,
    @field:SerializedName("orderProductsDetails") val orderProductsDetails: OrderProductsDetails? = null,
    @field:SerializedName("buyerDetails") val buyerDetails: BuyerDetails? = null,
    @field:SerializedName("billDetails") val billDetails: BillDetails? = null,
    @field:SerializedName("deliveryDetails") val deliveryDetails: DeliveryDetails? = null,
    @field:SerializedName("otherDetails") val otherDetails: OtherDetails? = null,
    @field:SerializedName("secure3DModel") val secure3DModel: String? = null,
    @field:SerializedName("terminal") val terminal: Terminal? = null,
    @field:SerializedName("customParameters") val customParameters: CustomParameters? = null,
    @field:SerializedName("additionalParams") val additionalParams: HashMap<String, String>? = null
)
