/*
 * Moshi request body with four nullable string fields: cardId, encryptedPin, date and cardType.
 */
package com.dorvano.finance.gfcards.data.api.model.cardPin

import com.squareup.moshi.Json

data class CardPinRequest(
		@Json(name = "cardId") val cardId: String?,
		@Json(name = "encryptedPin") val encryptedPin: String?,
		@Json(name = "date") val date: String?,
		@Json(name = "cardType") val cardType: String?)
