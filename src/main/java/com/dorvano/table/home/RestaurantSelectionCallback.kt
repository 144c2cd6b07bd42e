/*
 * Serves as a restaurant-and-position callback that forwards each selection to the fragment's view
 * model.
 */
package com.dorvano.table.home

import com.dorvano.table.model.Restaurant

// MARK: - FileName: com.dorvano.table.home.RestaurantSelectionCallback.kt
internal class RestaurantSelectionCallback(private val fragment: HomeFragment) :
    (Restaurant, Int) -> Unit {

    fun dispatchRestaurantSelected(restaurant: Restaurant, position: Int) {
        // Reads viewModel from the fragment on every call rather than capturing it once.
        fragment.viewModel.onRestaurantSelected(restaurant, position)
    }

    override fun invoke(p1: Restaurant, p2: Int) {
        dispatchRestaurantSelected(p1, p2)
    }
}
