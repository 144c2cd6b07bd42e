/*
 * Groups payment click events as data classes under one interface; select and delete carry a card
 * name, and add carries a title.
 */
package com.dorvano.moov.paymentoption.impl.composable

interface PaymentOptionEvent {
    data class OnPaymentOptionClicked(val cardName: String) : PaymentOptionEvent
    data class OnPaymentDeleteClicked(val cardName: String) : PaymentOptionEvent
    data class OnPaymentAddClicked(val title: String) : PaymentOptionEvent
}
