/*
 * Applies each emitted subscription status to the fragment by passing its current domain and
 * subscribed flag to applyProfileState.
 */
package com.dorvano.food.feature.profiletab

import com.dorvano.core.domain.model.business.GetirSubscriptionStatusBO
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionStatusCollector(
    private val fragment: FoodProfileTabFragment
) : FlowCollector<GetirSubscriptionStatusBO> {
    override suspend fun emit(value: GetirSubscriptionStatusBO) {
        fragment.applyProfileState(
            value.currentDomain,
            value.isSubscribed
        )
    }
}
