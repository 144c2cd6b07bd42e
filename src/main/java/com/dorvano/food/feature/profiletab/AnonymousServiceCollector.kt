/*
 * Asks the fragment to show its menu for every emitted Int; the value itself is ignored.
 */
package com.dorvano.food.feature.profiletab

import kotlinx.coroutines.flow.FlowCollector

internal class AnonymousServiceCollector(
    private val fragment: FoodProfileTabFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.showMenu()
    }
}
