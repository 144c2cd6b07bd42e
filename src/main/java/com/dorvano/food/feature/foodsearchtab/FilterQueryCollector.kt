/*
 * Passes each filter query, null included, straight to the fragment's onFilterQueryChanged without
 * checking or changing it.
 */
package com.dorvano.food.feature.foodsearchtab

import com.dorvano.getirfood.domain.model.business.FilterQuery
import kotlinx.coroutines.flow.FlowCollector

class FilterQueryCollector(private val fragment: FoodSearchTabFragment) :
    FlowCollector<FilterQuery?> {
    override suspend fun emit(value: FilterQuery?) {
        fragment.onFilterQueryChanged(value)
    }
}
