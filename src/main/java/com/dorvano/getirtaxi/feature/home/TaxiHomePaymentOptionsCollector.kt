package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.feature.home.event.TaxiHomePaymentOptionsEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Purpose: Collects emissions from TaxiHomeViewModel.paymentOptionsFlow and passes the
 * selected payment method to the state holder and the fragment.
 */
internal class TaxiHomePaymentOptionsCollector(
    private val fragment: TaxiHomeFragmentCompose
) : FlowCollector<TaxiHomePaymentOptionsEvent> {

    override suspend fun emit(value: TaxiHomePaymentOptionsEvent) {
        handlePaymentOption(value)
    }

    /**
     * @param event [TaxiHomePaymentOptionsEvent] emitted by [TaxiHomeViewModel.getPaymentOptionsFlow].
     */
    private suspend fun handlePaymentOption(event: TaxiHomePaymentOptionsEvent) {
        // Each event sets the trip payment method first, then updates the label shown by the
        // fragment.
        when (event) {
            is TaxiHomePaymentOptionsEvent.Cash -> {
                fragment.taxiHomeStateHolder.setTripPaymentMethod("GETIR_CASH")
                // Cash passes null because no card name applies to it.
                fragment.updatePaymentMethodLabel(null)
            }
            is TaxiHomePaymentOptionsEvent.CreditCard -> {
                fragment.taxiHomeStateHolder.setTripPaymentMethod("GETIR_DIGITAL")
                // The label text comes from the event's last used card name.
                fragment.updatePaymentMethodLabel(event.lastUsedCreditCardName)
            }
        }
    }
}
