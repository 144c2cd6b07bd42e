/*
 * Holds the agreement reply read by Moshi. addressSelection is a nullable Boolean, so null stays
 * distinct from false, and addressSelectionDeeplink is read as a Deeplink object.
 */
package com.dorvano.finance.gfcards.data.api.model.renew

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

data class RenewGetAgreementResponse(
    @Json(name = "requestId")
    val requestId: String?,
    @Json(name = "pageHeader")
    val pageHeader: String?,
    @Json(name = "agreement")
    val agreement: String?,
    @Json(name = "addressSelection")
    val addressSelection: Boolean?,
    @Json(name = "addressSelectionDeeplink")
    val addressSelectionDeeplink: Deeplink?
)
