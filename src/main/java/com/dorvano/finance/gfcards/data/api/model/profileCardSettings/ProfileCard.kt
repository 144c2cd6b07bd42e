/*
 * Moshi JSON model of one card listed in the profile card settings response.
 */
package com.dorvano.finance.gfcards.data.api.model.profileCardSettings

import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.squareup.moshi.Json

data class ProfileCard(
    @Json(name = "cardType")
    val cardType: String?,
    @Json(name = "cardId")
    val cardId: String?,
    @Json(name = "cardInfo")
    val cardInfo: KeyValueInfo?
)
