/*
 * Each true value sets the fragment's pendingRefresh flag, and a false value leaves it as it was.
 */
package com.dorvano.food.feature.home

import kotlinx.coroutines.flow.FlowCollector

class SpecialOffersPendingCollector(
    private val fragment: FoodHomeTabFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) fragment.pendingRefresh = true
    }
}
