/*
 * Moshi request body for time deposit agreements info, carrying an account number, a maturity
 * preference and a fingerprint as optional strings.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.agreements

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * By default Moshi leaves out any property left null when it writes this request, unless the
 * adapter is set to serialize nulls.
 */
@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class TimeDepositAgreementsInfoRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "maturityPreference")
    val maturityPreference: String? = null,
    @Json(name = "fingerprint")
    val fingerprint: String? = null
)
