/*
 * Moshi maps this request body to JSON; it holds a request id and two nullable card setting flags.
 */
package com.dorvano.finance.gfcards.data.api.model.lostStolen

import com.squareup.moshi.Json

data class LostStolenSetCardSettingsRequest(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "onlineShopping")val onlineShopping: Boolean?,
    @Json(name = "saveToMasterPass")val saveToMasterPass : Boolean?
)
