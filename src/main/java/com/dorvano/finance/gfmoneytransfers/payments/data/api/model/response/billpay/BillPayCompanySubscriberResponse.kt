/*
 * Describes one subscriber input field of a bill-pay company as Moshi parses it. It holds the
 * field's identifiers and parameter name, its label, hint and info text, an allowed length range,
 * a keyboard kind and a value.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay

import com.squareup.moshi.Json

/**
 * Each property is nullable with a null default, so either length bound may be missing
 * independently of the other.
 */
data class BillPayCompanySubscriberResponse(
    @Json(name = "subscriberId")
    val subscriberId: String? = null,
    @Json(name = "subscriberName")
    val subscriberName: String? = null,
    @Json(name = "subscriberParameterName")
    val subscriberParameterName: String? = null,
    @Json(name = "subscriberLabel")
    val subscriberLabel: String? = null,
    @Json(name = "subscriberHint")
    val subscriberHint: String? = null,
    @Json(name = "subscriberMinLength")
    val subscriberMinLength: Int? = null,
    @Json(name = "subscriberMaxLength")
    val subscriberMaxLength: Int? = null,
    @Json(name = "subscriberInfoText")
    val subscriberInfoText: String? = null,
    @Json(name = "subscriberKeyboard")
    val subscriberKeyboard: String? = null,
    @Json(name = "subscriberValue")
    val subscriberValue: String? = null
)
