/*
 * Moshi response that wraps one nested MaturityRateResponse under the calculatedMaturity key, and
 * it is null when the payload leaves that key out.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.custommaturityselection

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.MaturityRateResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TDCustomMaturitySelectionResultResponse(
    @Json(name = "calculatedMaturity")
    val calculatedMaturity: MaturityRateResponse? = null,
)
