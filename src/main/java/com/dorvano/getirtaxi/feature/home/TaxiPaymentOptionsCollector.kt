/*
 * Maps payment option events from a flow onto the fragment's pending payment label and the payment
 * method it displays.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.feature.home.event.TaxiHomePaymentOptionsEvent
import kotlinx.coroutines.flow.FlowCollector

class TaxiPaymentOptionsCollector(private val fragment: TaxiHomeFragment) : FlowCollector<TaxiHomePaymentOptionsEvent> {

    override suspend fun emit(value: TaxiHomePaymentOptionsEvent) = fragment.handlePaymentOption(value)
}

private fun TaxiHomeFragment.handlePaymentOption(event: TaxiHomePaymentOptionsEvent) {

    when (event) {
        is TaxiHomePaymentOptionsEvent.Cash -> {
            pendingPaymentLabel = "GETIR_CASH"
            // Cash has no card, so null is passed as the method name.
            showPaymentMethod(null)
        }

        is TaxiHomePaymentOptionsEvent.CreditCard -> {
            // The label set here is the one passed to searchTaxi when a TaxiSearching event starts
            // a new search.
            pendingPaymentLabel = "GETIR_DIGITAL"
            showPaymentMethod(event.lastUsedCreditCardName)
        }
    }
}
