/*
 * Collects checkout ETA events from a flow and applies them to the interactor. Loading changes
 * nothing, and both failure kinds only refresh the address bar. Success stores whether any slot is
 * available, which is false when slot data is missing. It then pushes the new duration, whether
 * the ETA changed and the previously saved duration text to the UI, and saves the new duration.
 */
package com.dorvano.market.feature.checkout

import com.dorvano.market.domain.model.event.CheckoutETAEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MarketCheckoutEtaEventCollector constructor(val interactor: MarketCheckoutInteractor) : FlowCollector<CheckoutETAEvent> {

    override suspend fun emit(event: CheckoutETAEvent) {
        when (event) {
            is CheckoutETAEvent.Loading -> {
                // nothing to do
            }

            is CheckoutETAEvent.Success -> {
                interactor.slotAvailable = event.slotBasedDelivery?.isAnySlotAvailable ?: false
                // The last saved duration is read here, before saveLastDeliveryDuration below
                // overwrites it, so the UI gets the old text, or an empty string if none was
                // saved.
                interactor.updateDeliveryDurationUi(
                    event.addressBarWidgetAnimationDurationsBO,
                    event.estimatedDeliveryDuration,
                    event.slotBasedDelivery,
                    event.config,
                    interactor.isEtaChanged(
                        event.estimatedDeliveryDuration,
                        event.config?.animatedPollingEnabled ?: false
                    ),
                    interactor.storeRepository.getLastDeliveryDuration()?.text ?: ""
                )
                interactor.storeRepository.saveLastDeliveryDuration(event.estimatedDeliveryDuration)
                if (event.config?.animatedPollingEnabled == true && event.config.pollingIntervalMs != null) {
                    // The interval changes only when animated polling is on and an interval is
                    // given. Integer division truncates milliseconds to whole seconds, so 1500
                    // becomes 1.
                    interactor.etaPollingInterval = event.config.pollingIntervalMs!!.toLong() / 1000
                }
            }

            is CheckoutETAEvent.Failure -> {
                interactor.refreshAddressBar()
            }

            is CheckoutETAEvent.FailureByErrorCode -> {
                interactor.refreshAddressBar()
            }
        }
    }
}
