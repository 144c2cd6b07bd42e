/*
 * Maps each home event from a flow onto the fragment: Loading and Idle show and hide the loading
 * indicator, while Success and Failure pass their prompt model to the fragment's prompt handler.
 */
package com.dorvano.getirtaxi.feature.home

import com.dorvano.getirtaxi.feature.home.event.TaxiHomeEvent
import kotlinx.coroutines.flow.FlowCollector

internal class TaxiHomeFragmentHomeEventCollector<T>(
    private val fragment: TaxiHomeFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) = handleEvent(value as TaxiHomeEvent)

    private fun handleEvent(event: TaxiHomeEvent) {
        when (event) {
            is TaxiHomeEvent.Loading -> fragment.loadingHost().setLoadingVisible(true)
            is TaxiHomeEvent.Success -> {
                // Neither Success nor Failure hides the loading indicator; only a later Idle event
                // does that.
                fragment.onHandlePrompt(event.promptModel)
                // Only Success notifies the view model, and only after its prompt has been
                // handled.
                fragment.taxiHomeViewModel.onHomeEventSuccess()
            }
            is TaxiHomeEvent.Failure -> fragment.onHandlePrompt(event.promptModel)
            is TaxiHomeEvent.Idle -> fragment.loadingHost().setLoadingVisible(false)
        }
    }
}
