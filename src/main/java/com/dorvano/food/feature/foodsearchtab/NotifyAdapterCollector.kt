/*
 * On every emission, refreshes the whole search list; the emitted Boolean value is not read.
 */
package com.dorvano.food.feature.foodsearchtab

import kotlinx.coroutines.flow.FlowCollector

internal class NotifyAdapterCollector(
    private val fragment: FoodSearchTabFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.searchAdapter.notifyDataSetChanged()
    }
}
