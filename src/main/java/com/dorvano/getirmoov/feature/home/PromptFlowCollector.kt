/*
 * Collects the boolean flow into a PromptBooleanCollector bound to the host, suspending until the
 * flow ends or is cancelled.
 */
package com.dorvano.getirmoov.feature.home

import kotlinx.coroutines.flow.Flow

class PromptFlowCollector(
    private val flow: Flow<Boolean>,
    private val host: MoovHomeFragment
) {
    suspend fun collect() {
        flow.collect(PromptBooleanCollector(host))
    }
}
