/*
 * Flow collector that hands every DeeplinkEventState it receives to the fragment's
 * handleDeeplinkState, one value at a time in emission order.
 */
package com.dorvano.market.feature.category

import com.dorvano.market.feature.home.DeeplinkEventState
import kotlinx.coroutines.flow.FlowCollector

internal class DeeplinkEventCollector(
    private val fragment: CategoryFragment
) : FlowCollector<DeeplinkEventState> {

    override suspend fun emit(value: DeeplinkEventState) {
        fragment.handleDeeplinkState(value)
    }

}
