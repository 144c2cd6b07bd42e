/*
 * Applies a received route to the home screen. It tells the view model, draws the path and
 * tooltip, refreshes the bottom sheet and banner, and finally passes the package suggestions to
 * the view model. Idle events are ignored. Because these steps run in order on each emission, the
 * view model gets the route data before the package suggestions.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.feature.home.wheretogo.event.MoovRouteEvent
import kotlinx.coroutines.flow.FlowCollector

internal class RouteEventCollector(private val fragment: MoovHomeFragment) : FlowCollector<MoovRouteEvent> {


    override suspend fun emit(value: MoovRouteEvent) { when (value) {
        MoovRouteEvent.Idle -> Unit
        is MoovRouteEvent.DataReceived -> {
            fragment.homeViewModel.onRouteDataReceived()
            val packageSuggestionsEvent = value.packageSuggestionsEvent
            val routeSuggestionsEvent = value.routeSuggestionsEvent

            // Only these two search types are reported. Any other value skips both calls, but the
            // map and banner still update.
            if (fragment.homeViewModel.routeSearchType == "byAddress") {
                fragment.homeViewModel.onRouteReceivedByAddress(routeSuggestionsEvent.insideDropZone, packageSuggestionsEvent.routeMinute, packageSuggestionsEvent.routeKm, packageSuggestionsEvent.routeFirstVehiclePackageId)
            } else if (fragment.homeViewModel.routeSearchType == "byLocation") {
                fragment.homeViewModel.onRouteReceivedByLocation(routeSuggestionsEvent.insideDropZone, packageSuggestionsEvent.routeMinute, packageSuggestionsEvent.routeKm, packageSuggestionsEvent.routeFirstVehiclePackageId)
            }
            if (packageSuggestionsEvent.list.isNotEmpty()) {
                fragment.mapHelper.drawRoute(packageSuggestionsEvent.list)
            }
            if (packageSuggestionsEvent.toolTip.isNotEmpty()) {
                fragment.mapHelper.showPointTooltip(
                    packageSuggestionsEvent.toolTip,
                    packageSuggestionsEvent.list.first(),
                    fragment.mapBottomPadding,
                    fragment.routeBannerOffset
                )
            }

            // An info sheet that is still visible is dismissed before the shared bottom sheet is
            // replaced. A null or hidden sheet is left alone.
            fragment.routeSuggestionInfoBottomSheet?.takeIf { it.isVisible }?.dismiss()
            fragment.sharedViewModel.updateRouteBottomSheet(routeSuggestionsEvent.bottomSheet)

            // With no sticky data, the plain route banner is animated in. Otherwise the sticky
            // content is shown.
            if (routeSuggestionsEvent.sticky == null) {
                fragment.animateShowView(fragment.binding.routeBannerView)
            } else {
                fragment.showRouteBanner(routeSuggestionsEvent.sticky)
            }

            fragment.homeViewModel.onPackageSuggestionsReceived(packageSuggestionsEvent)
        }
    } }
}
