/*
 * Collects route info events from the shared view model through a RouteInfoCollector.
 */
package com.dorvano.getirmoov.feature.home

internal suspend fun collectRouteInfo(fragment: MoovHomeFragment) {
    fragment.sharedViewModel.routeInfoEventFlow().collect(RouteInfoCollector(fragment))
}
