/*
 * Wraps a model flow without doing work until it is collected. Collecting it collects the source
 * and sends each model through PerformCheckAmountMapCollector, which updates manager state and
 * emits availability.
 */
package com.dorvano.finance.sdk.bnpl.impl.core

import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import com.dorvano.finance.sdk.bnpl.model.AvailablityModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PerformCheckAmountMapFlow(private val flow: Flow<BNPLSdkModel?>, private val impl: GFBNPLManagerImpl): Flow<AvailablityModel> {
    override suspend fun collect(collector: FlowCollector<AvailablityModel>) {
        flow.collect(PerformCheckAmountMapCollector(collector, impl))
    }
}
