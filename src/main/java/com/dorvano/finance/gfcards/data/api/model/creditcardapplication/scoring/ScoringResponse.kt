/*
 * Scoring result decoded by Moshi: a ButtonAction plus message, subTitle and lottie strings.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.scoring

import com.dorvano.finance.gfcards.data.api.model.buttonAction.ButtonAction
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
@JsonClass(generateAdapter = true)
data class ScoringResponse(
    @Json(name = "buttonAction") val buttonAction: ButtonAction?,
    @Json(name = "message") val message: String?,
    @Json(name = "subTitle") val subTitle: String?,
    @Json(name = "lottie") val lottie: String?,
)
