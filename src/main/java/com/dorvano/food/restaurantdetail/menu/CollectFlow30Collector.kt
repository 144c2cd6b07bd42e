/*
 * Unpacks each emitted Triple into an id, a Boolean and a String and forwards them to
 * setProductLoading on the fragment's adapter, skipped when mainAdapter is null.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.flow.FlowCollector

class CollectFlow30Collector(private val menuFragment: RestaurantMenuFragment) :
    FlowCollector<Any?> {
    // Handle collected data
    override suspend fun emit(value: Any?) {
        // Handle collected data
        @Suppress("UNCHECKED_CAST")
        val (id, cartQuantity, item) = value as Triple<Int?, Boolean, String?>

        menuFragment.mainAdapter?.setProductLoading(id, cartQuantity, item)
    }
}
