/*
 * Moshi request body for confirming a custom transfer; every property is nullable and defaults to
 * null, so callers set only what applies.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer

import com.squareup.moshi.Json

/**
 * scheduledTime is a plain String and amount a Double, so this class checks neither the time
 * format nor the amount's precision.
 */
data class CustomTransferConfirmRequest(
    @Json(name = "senderAccountId")
    val senderAccountId: String? = null,

    @Json(name = "paymentTypeKey")
    val paymentTypeKey: String? = null,

    @Json(name = "explanation")
    val explanation: String? = null,

    @Json(name = "scheduledTime")
    val scheduledTime: String? = null,

    @Json(name = "isFutureTransfer")
    val isFutureTransfer: Boolean? = null,

    @Json(name = "amount")
    val amount: Double? = null,

    @Json(name = "fingerprint")
    val fingerprint: String? = null,

    @Json(name = "messageBoxShowed")
    val messageBoxShowed: Boolean? = null,

    @Json(name = "kmhToggleStatus")
    val kmhToggleStatus: Boolean? = null
)
