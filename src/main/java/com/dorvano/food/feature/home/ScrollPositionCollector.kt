/*
 * Takes each integer position from a flow and asks the fragment to scroll there after a delay.
 */
package com.dorvano.food.feature.home

import kotlinx.coroutines.flow.FlowCollector

class ScrollPositionCollector(private val fragment: FoodHomeTabFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = applyTabIndex(value)

    /**
     * Scrolls to the emitted position
     */
    private fun applyTabIndex(index: Int) {
        fragment.scrollToPositionDelayed(index)
    }
}
