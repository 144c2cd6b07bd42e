/*
 * Carries one tax text component from a server response, mapped by Moshi from JSON keys that match
 * each property name exactly.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null; callers must null-check each one, including the length bounds and the disabled
 * flag.
 */
data class TaxTextComponentResponse(
    @Json(name="subscriberId") val subscriberId: String? = null,
    @Json(name="subscriberName") val subscriberName: String? = null,
    @Json(name="subscriberParameterName") val subscriberParameterName: String? = null,
    @Json(name="subscriberLabel") val subscriberLabel: String? = null,
    @Json(name="subscriberHint") val subscriberHint: String? = null,
    @Json(name="subscriberMinLength") val subscriberMinLength: Int? = null,
    @Json(name="subscriberMaxLength") val subscriberMaxLength: Int? = null,
    @Json(name="subscriberInfoText") val subscriberInfoText: String? = null,
    @Json(name="subscriberKeyboard") val subscriberKeyboard: String? = null,
    @Json(name="subscriberRegex") val subscriberRegex: String? = null,
    @Json(name="subscriberAutoAddingParam") val subscriberAutoAddingParam: String? = null,
    @Json(name="subscriberAutoAddingPart") val subscriberAutoAddingPart: String? = null,
    @Json(name="subscriberValue") val subscriberValue: String? = null,
    @Json(name="disabled") val disabled: Boolean? = null
)
