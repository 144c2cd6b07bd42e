/*
 * Hands each restaurant search result, null included, to the fragment's onSearchResultsReceived
 * without any filtering or transformation.
 */
package com.dorvano.food.feature.foodsearchtab

import com.dorvano.getirfood.domain.model.dto.SearchRestaurantDTO
import kotlinx.coroutines.flow.FlowCollector

class SearchRestaurantCollector(private val fragment: FoodSearchTabFragment) :
    FlowCollector<SearchRestaurantDTO?> {
    override suspend fun emit(value: SearchRestaurantDTO?) {
        fragment.onSearchResultsReceived(value)
    }
}
