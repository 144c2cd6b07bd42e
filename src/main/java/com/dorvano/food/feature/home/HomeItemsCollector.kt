/*
 * Shows each HomeItems emission in the fragment, passing its items, dummy flag and span.
 */
package com.dorvano.food.feature.home

import com.dorvano.food.domain.model.HomeItems
import kotlinx.coroutines.flow.FlowCollector

class HomeItemsCollector(private val fragment: FoodHomeTabFragment) : FlowCollector<HomeItems> {
    override suspend fun emit(value: HomeItems) = renderHomeItems(value)

    /**
     * Renders home items
     */
    private fun renderHomeItems(items: HomeItems) {
        with(fragment) {
            showHomeItems(items.items, items.isDummy, items.span)

            // Only non-dummy items stop loading and clear needsReload; dummy emissions leave both
            // as they were.
            if (!items.isDummy) {
                mainViewModel.setLoading(false)
                needsReload = false
            }
        }
    }
}
