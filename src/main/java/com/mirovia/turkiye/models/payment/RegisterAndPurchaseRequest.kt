/*
 * Holds the data for one request that sends card details (number, CVC, expiry, holder name)
 * together with purchase details (amount, order number, currency, installments) as a single
 * Gson-mapped data class. Every property is nullable and defaults to null, so callers set only the
 * fields a given call needs through named arguments. Grouped details travel in nested objects, a
 * reward list and a free string map.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

data class RegisterAndPurchaseRequest(
    @SerializedName("merchantId")
    val merchantId: Long? = null,

    @SerializedName("merchantUserId")
    val merchantUserId: String? = null,

    @SerializedName("requestReferenceNo")
    val requestReferenceNo: String? = null,

    @SerializedName("cvc")
    val cvc: String? = null,

    @SerializedName("cardNumber")
    val cardNumber: String? = null,

    @SerializedName("cardAlias")
    val cardAlias: String? = null,

    @SerializedName("cardHolderName")
    val cardHolderName: String? = null,

    @SerializedName("expiryDate")
    val expiryDate: String? = null,

    @SerializedName("accountKey")
    val accountKey: String? = null,

    @SerializedName("accountKeyType")
    val accountKeyType: String? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("orderNo")
    val orderNo: String? = null,

    @SerializedName("terminalGroupId")
    val terminalGroupId: String? = null,

    @SerializedName("currencyCode")
    val currencyCode: String? = null,

    @SerializedName("paymentType")
    val paymentType: String? = null,

    @SerializedName("acquirerIcaNumber")
    val acquirerIcaNumber: String? = null,

    @SerializedName("installmentCount")
    val installmentCount: Int? = null,

    @SerializedName("sourceChannel")
    val sourceChannel: String? = null,

    @SerializedName("subMerchant")
    val subMerchant: SubMerchant? = null,

    @SerializedName("rewardList")
    val rewardList: ArrayList<Reward>? = null,

    @SerializedName("orderDetails")
    val orderDetails: OrderDetails? = null,

    @SerializedName("authenticationMethod")
    val authenticationMethod: String? = null,

    @SerializedName("deviceFingerPrint")
    val deviceFingerPrint: String? = null,

    @SerializedName("orderProductsDetails")
    val orderProductsDetails: OrderProductsDetails? = null,

    @SerializedName("buyerDetails")
    val buyerDetails: BuyerDetails? = null,

    @SerializedName("billDetails")
    val billDetails: BillDetails? = null,

    @SerializedName("deliveryDetails")
    val deliveryDetails: DeliveryDetails? = null,

    @SerializedName("otherDetails")
    val otherDetails: OtherDetails? = null,

    @SerializedName("secure3DModel")
    val secure3DModel: String? = null,

    @SerializedName("terminal")
    val terminal: Terminal? = null,

    @SerializedName("isMsisdnValidatedByMerchant")
    val isMsisdnValidatedByMerchant: Boolean? = null,

    @SerializedName("mokaSubDealerDetails")
    val mokaSubDealerDetails: MokaSubDealerDetails? = null,

    @SerializedName("customParameters")
    val customParameters: CustomParameters? = null,

    @SerializedName("additionalParams")
    val additionalParams: HashMap<String, String>? = null
)
