/*
 * This request body names a card by its shadow number and card type, both nullable strings.
 */
package com.dorvano.finance.gfcards.data.api.model.masterpass

import com.squareup.moshi.Json

data class MasterPassAgreementRequest(
    @Json(name = "shadowCardNumber") val shadowCardNumber: String?,
    @Json(name = "cardType") val cardType: String?
)
