/*
 * Payment section entries are cards or titled buttons; the kind prefix on each stableId keeps card
 * and button ids distinct.
 */
package com.dorvano.moov.paymentoption.shared.domain.model

sealed interface PaymentSectionItem {
    data class Card(val uiModel: CardUiModel) : PaymentSectionItem {
        override val stableId: String = "card-${uiModel.stableId}"
    }

    data class Button(val title: String) : PaymentSectionItem {
        override val stableId: String = "button-$title"
    }

    val stableId: String
}
