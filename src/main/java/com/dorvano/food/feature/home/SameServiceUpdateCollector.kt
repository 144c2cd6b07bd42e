/*
 * Applies a same-service update through the adapter's positional update, using the order list and
 * updated service together.
 */
package com.dorvano.food.feature.home

import com.dorvano.food.domain.model.UpdateActiveOrderWithSameService
import kotlinx.coroutines.flow.FlowCollector

class SameServiceUpdateCollector(
    private val fragment: FoodHomeTabFragment
) : FlowCollector<UpdateActiveOrderWithSameService> {
    override suspend fun emit(value: UpdateActiveOrderWithSameService) {
        // Does nothing without a binding, and otherwise clears the category recycler's view pool
        // first.
        fragment.binding?.run {
            categoryRecyclerView.recycledViewPool.clear()
            fragment.restaurantAdapter?.updateActiveOrdersAt(value.orderList, value.updatedGetirService)
        }
    }
}
