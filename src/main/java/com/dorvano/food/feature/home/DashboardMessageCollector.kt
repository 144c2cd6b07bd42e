/*
 * Receives each string emitted by a flow and passes it unchanged to the fragment's updateCount.
 */
package com.dorvano.food.feature.home

import kotlinx.coroutines.flow.FlowCollector

class DashboardMessageCollector(private val fragment: FoodHomeTabFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) = showMessage(value)

    /**
     * Passes the emitted message to the fragment
     */
    private fun showMessage(message: String) {
        fragment.updateCount(message)
    }
}
