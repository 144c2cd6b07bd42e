/*
 * Reacts to rent control pop-up events. Alert shows its prompt through onHandlePrompt,
 * LoadCheckout gathers the checkout arguments from both view models and starts checkout, and Empty
 * and Idle do nothing.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovControlPopUpForRentEvent
import kotlinx.coroutines.flow.FlowCollector

class RentPopUpCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<MoovControlPopUpForRentEvent> {
    override suspend fun emit(value: MoovControlPopUpForRentEvent) {
        handleRentPopUpEvent(value)
    }

    private suspend fun handleRentPopUpEvent(event: MoovControlPopUpForRentEvent) {
        when (event) {
            is MoovControlPopUpForRentEvent.Alert -> fragment.onHandlePrompt(event.prompt)
            is MoovControlPopUpForRentEvent.LoadCheckout -> {
                // The !! throws NullPointerException if no vehicle is selected or its id is null,
                // so LoadCheckout must only arrive after a vehicle is selected.
                val id = fragment.homeViewModel.getSelectedVehicle()?.id!!
                val desiredTimePeriod = fragment.sharedViewModel.getDesiredTimePeriod()
                // Unlike the vehicle id, priceRuleId may be null when no price rule is selected,
                // and it is passed to launchCheckout as it is.
                val priceRuleId = fragment.homeViewModel.getSelectedPriceRule()?.id

                fragment.launchCheckout(id, desiredTimePeriod, priceRuleId)
            }

            is MoovControlPopUpForRentEvent.Empty,
            is MoovControlPopUpForRentEvent.Idle -> Unit
        }
    }
}
