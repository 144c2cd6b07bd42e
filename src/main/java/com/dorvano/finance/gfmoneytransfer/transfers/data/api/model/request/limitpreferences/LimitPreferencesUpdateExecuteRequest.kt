/*
 * Moshi request model carrying the SMS one-time code, which defaults to null.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.limitpreferences

import com.squareup.moshi.Json

data class LimitPreferencesUpdateExecuteRequest(@Json(name = "smsOtpCode") val smsOtpCode: String? = null)
