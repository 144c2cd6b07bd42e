/*
 * Holds one card entry read from JSON by Moshi, with each property bound to the key in its @Json
 * annotation; every property is nullable, so any may be missing.
 */
package com.dorvano.finance.gfcards.data.api.model.cards

import com.dorvano.finance.gfcards.data.api.model.communicationarea.ButtonAction
import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.squareup.moshi.Json

/**
 * The same type forms each element of the cards list in UnmaskedCardsResponse, with amounts and
 * details nested in their own models.
 */
data class CardsResponseItem(
    @Json(name = "cardId") val cardId: String?,
    @Json(name = "mainCardId") val mainCardId: String?,
    @Json(name = "cardName") val cardName: String?,
    @Json(name = "cardType") val cardType: String?,
    @Json(name = "cardImageUrl") val cardImageUrl: String?,
    @Json(name = "availableAmount") val availableAmount: AmountInfo?,
    @Json(name = "cardDetail") val cardDetail: CardDetail?,
    @Json(name = "virtualCardDetail") val virtualCardDetail: VirtualCardDetail?,
    @Json(name = "communicationArea") val communicationArea: GenericInfoModelResponse?,
    @Json(name = "buttonAction") val buttonAction: ButtonAction?,
    @Json(name = "transactionAreaMessage") val transactionAreaMessage: String?
)
