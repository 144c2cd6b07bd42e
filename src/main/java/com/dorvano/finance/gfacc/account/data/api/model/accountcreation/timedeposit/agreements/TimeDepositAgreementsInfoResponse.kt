/*
 * Moshi model for the time deposit agreements info response, carrying only the showDocuments flag.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.agreements

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * showDocuments stays null when the key is absent, so callers face three states: true, false or
 * null.
 */
@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class TimeDepositAgreementsInfoResponse(
    @Json(name = "showDocuments")
    val showDocuments: Boolean? = null
)
