/*
 * Starts two coroutines in the given scope, one for the opportunity zone flow and one for the
 * extra-free zone flow, each observed with its zone type.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.getirmoov.domain.model.home.ZoneType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun observeZones(fragment: MoovHomeFragment, scope: CoroutineScope) {
    // Separate launches let each zone collect without waiting for the other to finish.
    scope.launch {
        observeOpportunityZone(fragment)
    }
    scope.launch {
        observeExtraFreeZone(fragment)
    }
}

internal suspend fun observeOpportunityZone(fragment: MoovHomeFragment) {
    fragment.observeZoneFlow(
        flow = fragment.homeViewModel.opportunityZoneFlow,
        zoneType = ZoneType.Opportunity
    )
}

internal suspend fun observeExtraFreeZone(fragment: MoovHomeFragment) {
    fragment.observeZoneFlow(
        flow = fragment.homeViewModel.extraFreeZoneFlow,
        zoneType = ZoneType.ExtraFree
    )
}
