/*
 * Pushes each emitted order list into the fragment's restaurant adapter as a whole-list
 * active-order update.
 */
package com.dorvano.food.feature.home

import com.dorvano.food.domain.model.UpdateActiveOrderWithSameService
import kotlinx.coroutines.flow.FlowCollector

class ActiveOrderUpdateCollector(
    private val fragment: FoodHomeTabFragment
) : FlowCollector<UpdateActiveOrderWithSameService> {
    override suspend fun emit(value: UpdateActiveOrderWithSameService) {
        // The update is skipped when binding is null, and the category recycler's pooled views are
        // dropped before the adapter update.
        fragment.binding?.run {
            categoryRecyclerView.recycledViewPool.clear()
            fragment.restaurantAdapter?.updateActiveOrders(value.orderList)
        }
    }
}
