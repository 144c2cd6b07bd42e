/*
 * Passes each non-null client emitted by the flow to the fragment's client info update.
 */
package com.dorvano.food.feature.profiletab

import com.dorvano.core.domain.model.business.ClientBO
import kotlinx.coroutines.flow.FlowCollector

internal class ClientInfoCollector(
    private val fragment: FoodProfileTabFragment
) : FlowCollector<ClientBO?> {
    override suspend fun emit(value: ClientBO?) {
        // A null emission triggers no fragment call.
        if (value != null) {
            fragment.updateClientInfo(value)
        }
    }
}
