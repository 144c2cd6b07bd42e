/*
 * Converts payment options between the core PaymentOptionBO model and the Moov payment option
 * model, and checks a list for non-debit cards.
 */
package com.dorvano.getirmoov.util.extension

import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.moov.paymentoption.shared.domain.model.MoovPaymentOption

/**
 * A null or empty list gives false, and one option that is not a debit card is enough for true.
 */
fun ArrayList<PaymentOptionBO>?.hasNonDebitCard(): Boolean = this?.firstOrNull { !it.isDebitCard() } != null

fun PaymentOptionBO.toMoovPaymentOption() = MoovPaymentOption(
    logoUrl = logoUrl,
    type = type,
    cardNo = cardNo,
    brandName = brandName,
    name = name,
    isSelected = isSelected,
    isDebitCard = isDebitCard(),
    isPrioritisedCard = isPrioritisedCard,
    isMasterPass = isMasterPass,
    bankIca = bankIca,
    eftCode = eftCode,
    cardStatus = cardStatus,
    cardMonth = cardMonth,
    cardId = cardId,
    cardYear = cardYear,
    productName = productName,
    loyaltyCode = loyaltyCode
)

/**
 * A null list maps to an empty list rather than null.
 */
fun ArrayList<PaymentOptionBO>?.toMoovPaymentOptions() = this?.map { moovPaymentOption ->
    moovPaymentOption.toMoovPaymentOption()
} ?: arrayListOf()

/**
 * Only nine fields are passed back by position, so fields such as logo, type and selection are not
 * carried over.
 */
fun MoovPaymentOption.toPaymentOptionBO() = PaymentOptionBO(
    cardId,
    name,
    cardNo,
    cardStatus,
    bankIca,
    eftCode,
    loyaltyCode,
    productName,
    isMasterPass
)
