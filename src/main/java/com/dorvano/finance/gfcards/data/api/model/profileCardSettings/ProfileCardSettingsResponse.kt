/*
 * Moshi JSON model of the card settings page with its titles, card list, info text and deeplink.
 */
package com.dorvano.finance.gfcards.data.api.model.profileCardSettings

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * All fields are nullable, the card list included.
 */
data class ProfileCardSettingsResponse(
    @Json(name = "pageTitle")
    val pageTitle: String?,
    @Json(name = "cardSelectionTitle")
    val cardSelectionTitle: String?,
    @Json(name = "cards")
    val cards: List<ProfileCard>?,
    @Json(name = "infoDescription")
    val infoDescription: String?,
    @Json(name = "deeplink")
    val deeplink: Deeplink?
)
