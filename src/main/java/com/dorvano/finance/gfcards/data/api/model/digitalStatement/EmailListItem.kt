/*
 * Moshi decodes each email entry as a title, a description and confirmed and selected flags; the
 * flags are nullable Booleans, not false by default.
 */
package com.dorvano.finance.gfcards.data.api.model.digitalStatement

import com.squareup.moshi.Json

data class EmailListItem(
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "confirmed") val confirmed: Boolean?,
    @Json(name = "selected") val selected: Boolean?
)
