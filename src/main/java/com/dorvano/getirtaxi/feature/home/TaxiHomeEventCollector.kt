package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.feature.home.event.TaxiHomeEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loading and Idle only toggle the shared loading flag. Both Success and Failure show their
 * prompt.
 */
class TaxiHomeEventCollector(
    private val fragment: TaxiHomeFragmentCompose
) : FlowCollector<TaxiHomeEvent> {
    override suspend fun emit(value: TaxiHomeEvent) {
        handleHomeEvent(value)
    }

    private suspend fun handleHomeEvent(event: TaxiHomeEvent) {
        when (event) {
            is TaxiHomeEvent.Idle -> {
                fragment.getTaxiHomeSharedViewModel().setLoading(false)
            }

            is TaxiHomeEvent.Loading -> {
                fragment.getTaxiHomeSharedViewModel().setLoading(true)
            }

            is TaxiHomeEvent.Success -> {
                fragment.onHandlePrompt(event.getPromptModel())
                // Polling intervals are fetched only after a successful event.
                fragment.taxiHomeViewModel.fetchPollingIntervals()
            }

            is TaxiHomeEvent.Failure -> {
                fragment.onHandlePrompt(event.getPromptModel())
            }
        }
    }
}
