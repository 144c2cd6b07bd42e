/*
 * Collects the detail view model's restaurant flow, forwarding each value to
 * ObserveRestaurantCollector while the calling coroutine runs.
 */
package com.dorvano.food.restaurantdetail.menu

internal class ObserveRestaurantLambda(private val fragment: RestaurantMenuFragment) {
    suspend fun run() {
        fragment.detailViewModel.restaurantFlow.collect(ObserveRestaurantCollector(fragment))
    }
}
