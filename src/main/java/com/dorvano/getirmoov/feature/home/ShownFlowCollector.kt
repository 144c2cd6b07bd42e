/*
 * Collects the boolean flow into a ShownCollector bound to the host, until the flow ends or is
 * cancelled.
 */
package com.dorvano.getirmoov.feature.home

import kotlinx.coroutines.flow.Flow

class ShownFlowCollector(
    private val flow: Flow<Boolean>,
    private val host: MoovHomeFragment
) {
    suspend fun collect() {
        flow.collect(ShownCollector(host))
    }
}
