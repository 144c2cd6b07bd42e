/*
 * Turns payment options into PaymentSectionItem lists. Each option becomes a Card wrapping a
 * CardUiModel, with null text replaced by empty strings. View types map one to one, in the same
 * order.
 */
package com.dorvano.moov.paymentoption.shared.domain.model

import java.util.UUID

/**
 * stableId is new on every call, so remapping one option changes its id.
 */
fun MoovPaymentOption.toCardItem(): PaymentSectionItem.Card {
    return PaymentSectionItem.Card(
            CardUiModel(
                    stableId = UUID.randomUUID().toString(),
                    type = type,
                    cardNo = cardNo.orEmpty(),
                    brandName = brandName.orEmpty(),
                    logoUrl = logoUrl.orEmpty(),
                    name = name.orEmpty(),
                    isDebitCard = isDebitCard
            )
    )
}

/**
 * Output keeps the input order and size; a Button passes its title through unchanged.
 */
fun List<MoovPaymentOptionViewType>.toPaymentSectionItems(): List<PaymentSectionItem> {
    return map { item ->
        when (item) {
            is MoovPaymentOptionViewType.Button -> PaymentSectionItem.Button(item.title)
            is MoovPaymentOptionViewType.Card -> item.moovPaymentOption.toCardItem()
        }
    }
}

fun List<MoovPaymentOption>.toPaymentSectionItemsWithButton(
    buttonText: String
): List<PaymentSectionItem> {
    // The button always comes last, so an empty list yields only the button.
    return map { it.toCardItem() } +PaymentSectionItem.Button(buttonText)
}
