/*
 * Appends each emitted batch of dashboard items to the fragment's adapter and clears its reload
 * flag.
 */
package com.dorvano.food.feature.home

import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import kotlinx.coroutines.flow.FlowCollector

class DashboardItemsCollector(private val fragment: FoodHomeTabFragment) : FlowCollector<ArrayList<DashboardItemBO>> {
    override suspend fun emit(value: ArrayList<DashboardItemBO>) {
        fragment.restaurantAdapter?.appendItems(value)
        // This runs even when there is no adapter, which lets the scroll listener's paging check
        // pass again.
        fragment.needsReload = false
    }
}
