/*
 * Turns each ETA event from the checkout flow into address bar updates on the shared view model.
 * Both failure kinds fall back to the view model's own address bar refresh, and loading events are
 * ignored. A success records slot availability, rebuilds the address bar data when the screen is
 * in its calculated state, and may then start ETA polling.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.market.domain.model.event.CheckoutETAEvent
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUIState
import com.dorvano.market.feature.checkoutmvvm.uidataclass.AddressBarUIData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CheckoutEtaCollector(
    private val viewModel: MarketCheckoutViewModel,
) : FlowCollector<CheckoutETAEvent> {

    override suspend fun emit(value: CheckoutETAEvent) {
        when (value) {
            is CheckoutETAEvent.Failure        -> viewModel.updateAddressBarUi()
            is CheckoutETAEvent.FailureByErrorCode -> viewModel.updateAddressBarUi()
            is CheckoutETAEvent.Loading        -> {}
            is CheckoutETAEvent.Success        -> {
                // Missing slot data counts as no slot available, so isMobileExpress becomes false.
                viewModel.isMobileExpress = value.slotBasedDelivery?.isAnySlotAvailable ?: false
                viewModel.uiState.update {
                    // Any state other than CalculateSuccess is returned unchanged, and in that
                    // case the new duration is not stored either.
                    if (it is CheckoutUIState.CalculateSuccess) {
                        val isEtaDifferentThanInitial = viewModel.isEstimatedDurationChanged(
                            value.estimatedDeliveryDuration,
                            value.config?.animatedPollingEnabled ?: false,
                        )
                        // This is read before the new duration is stored below, so the UI data
                        // gets the previous estimate rather than this event's.
                        val lastEstimateDeliveryTime =
                            viewModel.storeRepository.getLastEstimatedDeliveryDuration()?.text.orEmpty()
                        it.copy(addressBarUIData = AddressBarUIData(
                            AddressBarDestinationAddressBO(
                                viewModel.addressRepository.destinationAddress?.formattedAddress,
                                viewModel.addressRepository.destinationAddress?.name,
                                viewModel.addressRepository.destinationAddress?.latLon,
                            ),
                            value.addressBarWidgetAnimationDurationsBO,
                            value.estimatedDeliveryDuration,
                            value.slotBasedDelivery,
                            value.config,
                            isEtaDifferentThanInitial,
                            lastEstimateDeliveryTime,
                        )).also { _ ->
                            viewModel.storeRepository.setLastEstimatedDeliveryDuration(value.estimatedDeliveryDuration)
                        }
                    } else it
                }
                // Polling starts whether or not the state above was updated, as long as animated
                // polling is on and an interval is given.
                if (value.config?.animatedPollingEnabled == true &&
                    value.config?.pollingIntervalMs != null
                ) {
                    // This uses integer division, so an interval of 2500 gives 2.
                    viewModel.etaPollingIntervalMs =
                        value.config?.pollingIntervalMs!!.toLong() / 1000
                    viewModel.startEtaPolling()
                }
            }
        }
    }
}
