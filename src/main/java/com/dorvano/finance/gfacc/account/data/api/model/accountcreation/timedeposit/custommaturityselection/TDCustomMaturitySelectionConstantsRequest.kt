/*
 * Moshi request body holding a single optional currency code, which defaults to null when the
 * caller does not supply one.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.custommaturityselection

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TDCustomMaturitySelectionConstantsRequest(
    @Json(name = "currencyCode")
    val currencyCode: String? = null,
)
