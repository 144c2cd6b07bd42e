/*
 * Holds a loan request as an immutable value that Gson writes to or reads from JSON, with each
 * property bound to the key named in its @SerializedName annotation. Nested payment models carry
 * the bill, buyer, delivery, order, product, sub-merchant and terminal data as JSON sub-objects,
 * while additionalParams becomes a flat object of string pairs.
 */
package com.mirovia.turkiye.models.loan

import com.google.gson.annotations.SerializedName
import com.mirovia.turkiye.models.payment.BillDetails
import com.mirovia.turkiye.models.payment.BuyerDetails
import com.mirovia.turkiye.models.payment.DeliveryDetails
import com.mirovia.turkiye.models.payment.MokaSubDealerDetails
import com.mirovia.turkiye.models.payment.OrderDetails
import com.mirovia.turkiye.models.payment.OrderProductsDetails
import com.mirovia.turkiye.models.payment.OtherDetails
import com.mirovia.turkiye.models.payment.SubMerchant
import com.mirovia.turkiye.models.payment.Terminal

import java.util.HashMap

/**
 * Only isMsisdnValidatedByMerchant and merchantId are non-null primitives, so they are always
 * written, and Gson leaves them at false and 0 when it reads JSON that lacks them. Every other
 * property is nullable, and a null one is left out of the JSON unless the Gson instance serializes
 * nulls. The amount and currencyCode values are plain strings, so their number format is set by
 * whoever builds the request.
 */
data class LoanRequest(
    @SerializedName("accessToken")
    val accessToken: String?,
    @SerializedName("accountKey")
    val accountKey: String?,
    @SerializedName("acquirerIcaNumber")
    val acquirerIcaNumber: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("basket")
    val basket: String?,
    @SerializedName("billDetails")
    val billDetails: BillDetails?,
    @SerializedName("buyerDetails")
    val buyerDetails: BuyerDetails?,
    @SerializedName("campaingCode")
    val campaingCode: String?,
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("cvc")
    val cvc: String?,
    @SerializedName("deliveryDetails")
    val deliveryDetails: DeliveryDetails?,
    @SerializedName("isMsisdnValidatedByMerchant")
    val isMsisdnValidatedByMerchant: Boolean,
    @SerializedName("loanIssuerIcaNumber")
    val loanIssuerIcaNumber: String?,
    @SerializedName("merchantId")
    val merchantId: Long,
    @SerializedName("mokaSubDealerDetails")
    val mokaSubDealerDetails: MokaSubDealerDetails?,
    @SerializedName("orderDetails")
    val orderDetails: OrderDetails?,
    @SerializedName("orderNo")
    val orderNo: String?,
    @SerializedName("orderProductsDetails")
    val orderProductsDetails: OrderProductsDetails?,
    @SerializedName("otherDetails")
    val otherDetails: OtherDetails?,
    @SerializedName("requestReferenceNo")
    val requestReferenceNo: String?,
    @SerializedName("sourceChannel")
    val sourceChannel: String?,
    @SerializedName("subMerchant")
    val subMerchant: SubMerchant?,
    @SerializedName("terminal")
    val terminal: Terminal?,
    @SerializedName("terminalGroupId")
    val terminalGroupId: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("additionalParams")
    val additionalParams: HashMap<String, String>?
)
