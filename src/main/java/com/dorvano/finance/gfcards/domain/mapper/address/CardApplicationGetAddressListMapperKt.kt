/*
 * Maps the card application flow type string to fallback page texts and to the progress bar flag
 * used by CardApplicationGetAddressListMapper.
 */
@file:JvmName("CardApplicationGetAddressListMapperKt")

package com.dorvano.finance.gfcards.domain.mapper.address

import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * As an extension on a nullable String, each function accepts a null flow type, which falls to the
 * else branch. Only the debit and credit application flows produce a localised text, and
 * COMMON_UPDATE_ADDRESS returns null like any unknown value.
 */
fun String?.getApplicationTitle(): TextWrapper? {
    return when (this) {
        "DEBIT_CARD_APPLICATION" -> TextWrapper.Localise(
            localise("GF_CARD_CS_CARD_ACCOUNT_APPLICATION")
        )

        "COMMON_UPDATE_ADDRESS" -> null

        "CREDIT_CARD_APPLICATION" -> TextWrapper.Localise(
            localise("GF_CARD_CS_CREDIT_CARD_APPLICATION")
        )

        else -> null
    }
}

/**
 * Debit and credit flows share one key here, unlike the application title.
 */
fun String?.getDeliveryAddressTitle(): TextWrapper? {
    return when (this) {
        "DEBIT_CARD_APPLICATION",
        "CREDIT_CARD_APPLICATION" -> TextWrapper.Localise(
            localise("GF_CARD_LS_CARD_DELIVERY_ADDRESS")
        )

        "COMMON_UPDATE_ADDRESS" -> null

        else -> null
    }
}

fun String?.getAddressSubtitle(): TextWrapper? {
    return when (this) {
        "DEBIT_CARD_APPLICATION",
        "CREDIT_CARD_APPLICATION" -> TextWrapper.Localise(
            localise("GF_CARD_SOLO_ADDRESS_CARD_FIRST_PAGE_SUBTITLE")
        )

        "COMMON_UPDATE_ADDRESS" -> null

        else -> null
    }
}

/**
 * Null-safe equality, so a null flow type returns false.
 */
fun String?.isCreditCardFlow(): Boolean {
    return this == "CREDIT_CARD_APPLICATION"
}
