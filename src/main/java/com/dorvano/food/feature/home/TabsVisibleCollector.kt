/*
 * Applies each emitted tab visibility value to the fragment's recycler background, one call per
 * emission.
 */
package com.dorvano.food.feature.home

import kotlinx.coroutines.flow.FlowCollector

class TabsVisibleCollector(private val fragment: FoodHomeTabFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.setRecyclerBackground(value)
    }
}
