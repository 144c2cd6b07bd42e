/*
 * Triggers the fragment's non-subscribed refresh on every emitted Int; the value itself is
 * ignored.
 */
package com.dorvano.food.feature.profiletab

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshNonSubscribedCollector(
    private val fragment: FoodProfileTabFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.refreshNonSubscribed()
    }
}
