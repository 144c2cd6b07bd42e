/*
 * Reads each emitted value as a Boolean and uses it to choose which state the fragment shows.
 */
package com.dorvano.food.restaurantdetail.menu

import kotlinx.coroutines.flow.FlowCollector

class CollectFlow32Collector(private val menuFragment: RestaurantMenuFragment) :
    FlowCollector<Any?> {
    // Handle collected data
    override suspend fun emit(value: Any?) {
        // Handle collected data
        val flag = value as Boolean

        // True calls showLoadingState and false calls showShimmer; a null value fails the cast.
        if (flag) {
            menuFragment.showLoadingState()
        } else {
            menuFragment.showShimmer()
        }
    }
}
