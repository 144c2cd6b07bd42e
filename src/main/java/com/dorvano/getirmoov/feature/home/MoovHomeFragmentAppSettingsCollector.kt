/*
 * Turns each app-settings event from the home view model into fragment updates. Loaded data feeds
 * the filters, the airport button and the restricted-area info, then marks settings ready, while
 * errors go to the fragment's prompt handler.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.event.MoovAppSettingsEvent
import kotlinx.coroutines.flow.FlowCollector

internal class MoovHomeFragmentAppSettingsCollector(
    private val fragment: MoovHomeFragment
) : FlowCollector<MoovAppSettingsEvent> {

    override suspend fun emit(value: MoovAppSettingsEvent) {
        handleAppSettingsEvent(value)
    }

    private suspend fun handleAppSettingsEvent(event: MoovAppSettingsEvent) {
        when (event) {
            is MoovAppSettingsEvent.Loaded -> {
                // A null filterTypes skips both filter calls, but the airport, area and ready
                // steps below still run.
                event.homeData.filterTypes?.let { types ->
                    fragment.homeViewModel.setVehicleFilter(types)
                    fragment.mapFilterViewModel.applyFilters(types)
                }
                fragment.bindAirportButton(event.homeData.airportListContentUIModel)
                fragment.updateRestrictedAreaInfo(event.homeData.areaInfoContentUiModel)
                fragment.homeViewModel.onSettingsReady()
            }
            is MoovAppSettingsEvent.Error -> {
                fragment.onHandlePrompt(event.prompt)
            }
            else -> Unit
        }
    }
}
