/*
 * Moshi JSON request body carrying only a nullable menu item name.
 */
package com.dorvano.finance.gfcards.data.api.model.profileCardSettings

import com.squareup.moshi.Json

data class ProfileCardSettingsRequest(
    @Json(name = "menuItemName")
    val menuItemName: String?
)
