/*
 * Request body that Moshi encodes when the chosen card settings are sent, writing each property
 * under its @Json key.
 */
package com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication

import com.squareup.moshi.Json

/**
 * Under Moshi's default settings, null properties are left out of the JSON rather than written as
 * null.
 */
data class VirtualCreditCardSetCardSettingsRequest(
    @Json(name = "applicationNo") val applicationNo: String?,
    @Json(name = "cardLimit") val cardLimit: Double?,
    @Json(name = "masterpass") val masterpass: Boolean?,
    @Json(name = "requestedLimitType") val requestedLimitType: String?
)
