/*
 * Moshi request body with a request id plus two boolean settings.
 */
package com.dorvano.finance.gfcards.data.api.model.renew

import com.squareup.moshi.Json

/**
 * Moshi leaves null fields out of the JSON by default.
 */
data class RenewSetCardSettingsRequest(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "saveToMasterPass") val saveToMasterPass: Boolean?,
    @Json(name = "onlineShopping") val onlineShopping: Boolean?
)
