/*
 * Collects the menu view model's category pickers, passing each list to ObserveCategoriesCollector
 * for the fragment's tabs.
 */
package com.dorvano.food.restaurantdetail.menu

internal class ObserveCategoriesLambda(private val fragment: RestaurantMenuFragment) {
    suspend fun run() {
        fragment.menuViewModel.categoryPickers.collect(ObserveCategoriesCollector(fragment))
    }
}
