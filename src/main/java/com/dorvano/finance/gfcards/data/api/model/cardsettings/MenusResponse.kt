/*
 * Top-level menus response: a nullable list of sections plus an optional page title.
 */
package com.dorvano.finance.gfcards.data.api.model.cardsettings

import com.squareup.moshi.Json

data class MenusResponse(
    @Json(name = "menuSections") val menuSections: List<MenuSection>?,
    @Json(name = "pageTitle") val pageTitle: String?
)
