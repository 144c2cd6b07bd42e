/*
 * Request body for fetching card settings menus.
 */
package com.dorvano.finance.gfcards.data.api.model.cardsettings

import com.squareup.moshi.Json

/**
 * All four fields are nullable and have no defaults, so each must be passed.
 */
data class MenusRequest(
    @Json(name = "cardId") val cardId: String?,
    @Json(name = "cardType") val cardType: String?,
    @Json(name = "dashboardType") val dashboardType: String?,
    @Json(name = "menuItem") val menuItem: String?
)
