/*
 * Moshi JSON model for a card's permission flag on one menu item, keyed by card type and
 * shadowCardNumber.
 */
package com.dorvano.finance.gfcards.data.api.model.cardsettings

import com.squareup.moshi.Json

/**
 * A caller that leaves out isPermitted gets false, while every other field has no default and must
 * be passed, even as null.
 */
data class SaveCardPermissionRequest(
    @Json(name = "cardType")
    val cardType: String?,

    @Json(name = "isPermitted")
    val isPermitted: Boolean = false,

    @Json(name = "menuItem")
    val menuItem: String?,

    @Json(name = "shadowCardNumber")
    val shadowCardNumber: String?
)
