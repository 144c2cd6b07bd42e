/*
 * Scoring request body that pairs an application number with the applicant's nested personal data
 * block.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.scoring

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CCAScoringRequest(
    @Json(name = "applicationNo") val applicationNo: String?,
    @Json(name = "personalData") val personalData: CCAPersonalData?,
)
