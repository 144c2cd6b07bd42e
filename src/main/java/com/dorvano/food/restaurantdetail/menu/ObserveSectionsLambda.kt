/*
 * Collects the detail view model's main recycler items, handing each emission to
 * ObserveSectionsCollector while the caller runs.
 */
package com.dorvano.food.restaurantdetail.menu

internal class ObserveSectionsLambda(private val fragment: RestaurantMenuFragment) {
    suspend fun run() {
        fragment.detailViewModel.mainRecyclerViewItems.collect(ObserveSectionsCollector(fragment))
    }
}
