/*
 * Maps a statement date and its title from JSON; both are optional.
 */
package com.dorvano.finance.gfbnpl.data.api.model.detail

import com.squareup.moshi.Json

data class StatementDateResponse(
    @Json(name = "date") val date: String? = null,
    @Json(name = "title") val title: String? = null,
)
