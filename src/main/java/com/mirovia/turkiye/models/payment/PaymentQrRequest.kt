/*
 * Carries the fields of a QR payment request, with each JSON key fixed by @SerializedName so the
 * Kotlin property names can change without changing the wire format. Every field is nullable and
 * defaults to null, so callers pass only the named arguments they need, and a Gson instance
 * without serializeNulls leaves the unset keys out.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

internal data class PaymentQrRequest(
    @SerializedName("currencyCode")
    var currencyCode: String? = null,

    @SerializedName("cvc")
    val cvc: String? = null,

    @SerializedName("accountKey")
    val accountKey: String? = null,

    @SerializedName("cardAlias")
    val cardAlias: String? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("orderId")
    val orderId: String? = null,

    @SerializedName("requestReferenceNo")
    val requestReferenceNo: String? = null,

    @SerializedName("installmentCount")
    val installmentCount: Int? = null,

    @SerializedName("pointAmount")
    val pointAmount: String? = null,

    @SerializedName("merchantName")
    val merchantName: String? = null,

    @SerializedName("merchantCity")
    val merchantCity: String? = null,

    @SerializedName("sourceChannel")
    val sourceChannel: String? = null,

    @SerializedName("mcc")
    val mcc: Int? = null,

    @SerializedName("merchantIdQR")
    val merchantIdQR: Int? = null,

    @SerializedName("channelCode")
    val channelCode: Int? = null,

    @SerializedName("acquirerId")
    val acquirerId: String? = null,

    @SerializedName("merchantId")
    val merchantId: Long? = null,

    @SerializedName("userId")
    val userId: String? = null,

    @SerializedName("additionalParams")
    val additionalParams: HashMap<String, String>? = null
)
