/*
 * Holds the init reply's "data" object: a step string, the initial data and a scoring reply, each
 * read by Moshi from its matching JSON key.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.init

import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.scoring.ScoringResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CCApplicationData(
    @Json(name = "step")
    val step: String?,
    @Json(name = "initialData")
    val initialData: CCApplicationInitialData?,
    @Json(name = "scoringData")
    val scoringData: ScoringResponse?
)
