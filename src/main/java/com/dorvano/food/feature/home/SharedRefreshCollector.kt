/*
 * On every Unit signal from a flow, tells the fragment to hide refreshing; the Unit value itself
 * carries no data.
 */
package com.dorvano.food.feature.home

import kotlinx.coroutines.flow.FlowCollector

class SharedRefreshCollector(private val fragment: FoodHomeTabFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = reloadContent(value)

    /**
     * Hides refreshing
     */
    private fun reloadContent(unit: Unit) {
        fragment.hideRefreshing()
    }
}
