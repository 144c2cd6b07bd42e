/*
 * Moshi-mapped body that completes an address update by pairing the request identifier with the
 * chosen address.
 */
package com.dorvano.finance.gfcards.data.api.model.creditcardapplication.changeAddress

import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationSetAddressSelectedAddressRequest
import com.squareup.moshi.Json

/**
 * The requestId argument must always be passed, even as null, while updatedAddress may be left
 * out.
 */
data class CompleteUpdateAddressRequest(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "updatedAddress") val updatedAddress: CardApplicationSetAddressSelectedAddressRequest? = null
)
