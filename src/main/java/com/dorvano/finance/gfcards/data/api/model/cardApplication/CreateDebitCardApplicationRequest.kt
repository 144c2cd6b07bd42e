/*
 * Request body for creating a debit card application, turned into JSON by Moshi under the given
 * key names.
 */
package com.dorvano.finance.gfcards.data.api.model.cardApplication

import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationSetAddressSelectedAddressRequest
import com.squareup.moshi.Json

/**
 * Both fields default to null, so callers may set either, both or neither.
 */
data class CreateDebitCardApplicationRequest(
    @Json(name = "requestId") val requestId: String? = null,
    @Json(name = "updatedAddress") val updatedAddress: CardApplicationSetAddressSelectedAddressRequest? = null,
)
