/*
 * Casts each emitted value to a nullable list and passes it to updateProducts on the fragment's
 * adapter, dropping it when mainAdapter is null.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.flow.FlowCollector

// Flow collector helper
class CollectFlow28Collector(private val menuFragment: RestaurantMenuFragment) :
    FlowCollector<Any?> {
    // Handle collected data
    override suspend fun emit(value: Any?) {
        val displayItems = value as List<*>?
        menuFragment.mainAdapter?.updateProducts(displayItems)
    }
}
