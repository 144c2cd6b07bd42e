/*
 * Closes the route screen once route data arrives. The suggestion events are bundled with request
 * state from both view models and handed to whereToGoViewModel, then the hosting activity finishes
 * with RESULT_OK.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import android.app.Activity
import android.content.Intent
import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovRouteEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RouteEventCollector(
    private val fragment: MoovRouteWithLocationFragment
) : FlowCollector<MoovRouteEvent> {
    override suspend fun emit(value: MoovRouteEvent) {
        handleRouteEvent(value)
    }

    private suspend fun handleRouteEvent(event: MoovRouteEvent) {
        when (event) {
            is MoovRouteEvent.Idle -> Unit
            is MoovRouteEvent.DataReceived -> {
                // serviceAvailability, the stored bodies, searchType and routeAddress are read at
                // the moment DataReceived arrives, not when the request was made.
                fragment.whereToGoViewModel.selectRouteBundle(
                    MoovRouteSuggestionBundleData(
                        packageSuggestionsEvent = event.packageSuggestionsEvent,
                        routeSuggestionsEvent = event.routeSuggestionsEvent,
                        serviceAvailability = fragment.routeViewModel.serviceAvailability,
                        routeSuggestionsBody = fragment.whereToGoViewModel.routeSuggestionsBody,
                        packageSuggestionsBody = fragment.whereToGoViewModel.packageSuggestionsBody,
                        searchType = fragment.whereToGoViewModel.searchType,
                        address = fragment.whereToGoViewModel.routeAddress,
                    )
                )
                fragment.whereToGoViewModel.loading.value = false
                // activity is null when the fragment is detached, and then no result is set and
                // nothing finishes. The Intent carries no extras, so the data travels only through
                // selectRouteBundle.
                fragment.activity?.run {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
        }
    }
}
