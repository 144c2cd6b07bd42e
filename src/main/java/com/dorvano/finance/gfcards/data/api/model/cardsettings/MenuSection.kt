/*
 * Groups menu entries into one section.
 */
package com.dorvano.finance.gfcards.data.api.model.cardsettings

import com.squareup.moshi.Json

/**
 * items may be null, which differs from an empty list.
 */
data class MenuSection(
    @Json(name = "items") val items: List<MenuResponse>?
)
