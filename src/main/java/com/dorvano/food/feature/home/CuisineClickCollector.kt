/*
 * Turns each cuisine click emitted by a flow into an ETA call on the fragment's main view model,
 * passing the click's cuisine value, search flag and home flag unchanged and in that order.
 */
package com.dorvano.food.feature.home

import com.dorvano.food.domain.model.ClickDashboardCuisine
import kotlinx.coroutines.flow.FlowCollector

class CuisineClickCollector(private val fragment: FoodHomeTabFragment) : FlowCollector<ClickDashboardCuisine> {
    override suspend fun emit(value: ClickDashboardCuisine) = onCuisineClicked(value)

    private fun onCuisineClicked(cuisine: ClickDashboardCuisine) {
        with(cuisine) {
            fragment.mainViewModel.setEtaForFood(cuisineValue, isFromSearchValue, isClickedFromHomeValue)
        }
    }
}
