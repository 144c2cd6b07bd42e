package com.dorvano.finance.gfcards.domain.model.qrPayment.init

/**
 * Pairs a card's title and id with its available limit, which cannot be null.
 */
data class CardModel(
    val availableLimit : AvailableLimitModel,
    val cardTitle : String,
    val id : String
)
