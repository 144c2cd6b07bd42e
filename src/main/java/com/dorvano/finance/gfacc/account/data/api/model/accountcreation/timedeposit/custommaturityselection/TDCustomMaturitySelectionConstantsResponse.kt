/*
 * Moshi response holding the minimum and maximum maturity days as nullable strings, so callers
 * must parse them to numbers, and a missing key decodes as null.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.custommaturityselection

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TDCustomMaturitySelectionConstantsResponse(
    @Json(name = "minMaturityDay")
    val minMaturityDay: String? = null,
    @Json(name = "maxMaturityDay")
    val maxMaturityDay: String? = null,
)
