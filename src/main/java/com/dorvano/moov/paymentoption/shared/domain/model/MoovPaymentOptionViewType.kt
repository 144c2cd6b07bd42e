/*
 * Sealed list entry that is either a titled button or a card wrapping one payment option.
 */
package com.dorvano.moov.paymentoption.shared.domain.model

sealed class MoovPaymentOptionViewType {
    data class Button(val title: String) : MoovPaymentOptionViewType()
    data class Card(val moovPaymentOption: MoovPaymentOption) : MoovPaymentOptionViewType()
}
