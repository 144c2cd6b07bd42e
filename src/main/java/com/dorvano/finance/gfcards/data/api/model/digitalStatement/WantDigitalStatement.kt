/*
 * Moshi decodes this nested option as a title, a description and a nullable Boolean value.
 */
package com.dorvano.finance.gfcards.data.api.model.digitalStatement

import com.squareup.moshi.Json

data class WantDigitalStatement(
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "value") val value: Boolean?
)
