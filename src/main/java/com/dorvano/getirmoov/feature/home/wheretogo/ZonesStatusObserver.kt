/*
 * Launches two separate child coroutines in the given scope, one for each zone flow, so neither
 * collection blocks the other. observe returns at once, and both collections stop when the scope
 * is cancelled.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import com.dorvano.getirmoov.domain.model.home.ZoneType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ZonesStatusObserver(
  private val fragment: MoovRouteWithLocationFragment
) {

  fun observe(scope: CoroutineScope) {
    scope.launch {
      fragment.observeZonesStatus(
        flow = fragment.routeViewModel.opportunityZonesState,
        zoneType = ZoneType.Opportunity
      )
    }
    scope.launch {
      fragment.observeZonesStatus(
        flow = fragment.routeViewModel.extraFeeZonesState,
        zoneType = ZoneType.ExtraFree
      )
    }
  }
}
