/*
 * Hands each MoovRouteViewState from the flow to a RouteStateCollector bound to the host, until
 * the flow ends or is cancelled.
 */
package com.dorvano.getirmoov.feature.home

import kotlinx.coroutines.flow.Flow

class RouteFlowCollector(
    private val flow: Flow<MoovRouteViewState>,
    private val host: MoovHomeFragment
) {
    suspend fun collect() {
        flow.collect(RouteStateCollector(host))
    }
}
