/*
 * Passes each update's order list and updated service to the adapter's positional update, without
 * clearing the view pool or needing a binding.
 */
package com.dorvano.food.feature.home

import com.dorvano.food.domain.model.UpdateActiveOrderWithSameService
import kotlinx.coroutines.flow.FlowCollector

class AllServicesUpdateCollector(
    private val fragment: FoodHomeTabFragment
) : FlowCollector<UpdateActiveOrderWithSameService> {
    override suspend fun emit(value: UpdateActiveOrderWithSameService) {
        fragment.restaurantAdapter?.updateActiveOrdersAt(value.orderList, value.updatedGetirService)
    }
}
