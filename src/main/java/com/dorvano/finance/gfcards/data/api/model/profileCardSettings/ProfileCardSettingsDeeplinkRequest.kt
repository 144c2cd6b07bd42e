/*
 * Moshi JSON request body naming a card by id and type, plus a menu item name.
 */
package com.dorvano.finance.gfcards.data.api.model.profileCardSettings

import com.squareup.moshi.Json

data class ProfileCardSettingsDeeplinkRequest(
    @Json(name = "cardId")
    val cardId: String?,
    @Json(name = "cardType")
    val cardType: String?,
    @Json(name = "menuItemName")
    val menuItemName: String?
)
