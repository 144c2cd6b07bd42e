/*
 * Moshi request model with an expected limit amount, a selected limit type and an OTP resend flag.
 * Each field is nullable and defaults to null, so callers may set any subset.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences

import com.squareup.moshi.Json

data class LimitPreferencesUpdateConfirmRequest(
    @Json(name = "expectedLimit") val expectedLimit: Double? = null,
    @Json(name = "selectedLimitType") val selectedLimitType: String? = null,
    @Json(name = "isReSendOtp") val isReSendOtp: Boolean? = null,
)
