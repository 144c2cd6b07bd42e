/*
 * Moshi request body that sends the chosen address back together with the requestId and flow; all
 * three fields are optional.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication.address

import com.squareup.moshi.Json

class CardApplicationSetAddressRequest(
    @Json(name = "requestId")
    val requestId: String? = null,
    @Json(name = "flow")
    val flow: String? = null,
    @Json(name = "selectedAddress")
    val selectedAddress: CardApplicationSetAddressSelectedAddressRequest? = null
)
