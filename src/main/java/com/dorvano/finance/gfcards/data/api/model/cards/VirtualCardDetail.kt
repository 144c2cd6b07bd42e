/*
 * Holds the detail of one virtual card as decoded by Moshi, with each property read from the JSON
 * key of the same name.
 */
package com.dorvano.finance.gfcards.data.api.model.cards

import com.dorvano.finance.gfcards.data.api.model.KeyValueInfo
import com.squareup.moshi.Json

/**
 * Every property is nullable, so callers must handle any field being absent; expiry and CVV come
 * as KeyValueInfo rather than plain strings.
 */
data class VirtualCardDetail(
    @Json(name = "cardNumber") val cardNumber: String?,
    @Json(name = "expireDate") val expireDate: KeyValueInfo?,
    @Json(name = "cvv") val cvv: KeyValueInfo?,
    @Json(name = "cardLimit") val cardLimit: AmountInfo?,
    @Json(name = "availableAccountBalance") val availableAccountBalance: AmountInfo?,
    @Json(name = "singleVirtual") val singleVirtual: SingleVirtual?,
    @Json(name = "cardType") val cardType: String?,
    @Json(name = "isMasked") val isMasked: Boolean?,
    @Json(name = "buttonModel") val buttonModel: ProductInfoItemButtonResponse?
)
