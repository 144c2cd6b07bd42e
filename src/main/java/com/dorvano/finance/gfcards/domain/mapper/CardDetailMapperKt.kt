@file:JvmName("CardDetailMapperKt")

package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfcards.data.api.model.cards.CardsResponseItem

/**
 * Gets the detail value shown for a physical card, chosen by card type
 */
fun CardsResponseItem.getPhysicalCardValue(): String? {
    // Null means the type is not physical. A physical type with missing data gives an empty string
    // instead.
    return when (cardType) {
        "PHYSICAL_CREDIT" -> cardDetail?.statementDate?.value ?: ""
        "PHYSICAL_DEBIT" -> cardDetail?.accountNumber?.value ?: ""
        else -> null
    }
}

/**
 * Gets the detail title shown for a physical card, chosen by card type
 */
fun CardsResponseItem.getPhysicalCardTitle(): String? {
    // Uses the same type branches as getPhysicalCardValue, so the title and the value stay paired.
    return when (cardType) {
        "PHYSICAL_CREDIT" -> cardDetail?.statementDate?.key ?: ""
        "PHYSICAL_DEBIT" -> cardDetail?.accountNumber?.key ?: ""
        else -> null
    }
}
