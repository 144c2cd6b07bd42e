/*
 * Connects the fragment to the view model by launching one coroutine per subscription in the
 * receiver scope, so all collectors run concurrently and end when that scope is cancelled.
 */
package com.dorvano.food.feature.foodsearchtab

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Starts one collector per view model flow and forwards each emission to the fragment.
 */
fun CoroutineScope.subscribeObservers(
    viewModel: FoodSearchTabViewModel,
    fragment: FoodSearchTabFragment,
) {
    // Separate launches are needed because collect suspends until its flow completes, which would
    // stall any later collector in the same coroutine.
    launch { subscribeObserver1(viewModel, fragment) }
    launch { subscribeObserver2(viewModel, fragment) }
    launch { subscribeObserver3(viewModel, fragment) }
    launch { subscribeObserver4(viewModel, fragment) }
    launch {
        viewModel.searchResultsFlow.collect { items ->
            fragment.showSearchResultRestaurants(items)
        }
    }
    launch {
        viewModel.publicStatusFlow.collect { isPublic ->
            if (isPublic) fragment.showSearchResults() else fragment.showLocationPermissionView()
        }
    }
    launch {
        viewModel.searchDisplayItemsFlow.collect { list ->
            fragment.updateNoResultList(list)
        }
    }
    launch {
        viewModel.filterOptionsFlow.collect { filters ->
            filters?.let { fragment.updateFilterChips(it) }
        }
    }
    launch {
        // The emitted value is ignored; each emission hides the filters.
        viewModel.refreshFlow.collect { fragment.hideFilters() }
    }
    launch { subscribeObserver10(viewModel, fragment) }
    launch { subscribeObserver11(viewModel, fragment) }
    launch { subscribeObserver12(viewModel, fragment) }
    launch { subscribeObserver13(viewModel, fragment) }
    launch { subscribeObserver14(viewModel, fragment) }
    launch { subscribeObserver15(viewModel, fragment) }
    launch { subscribeObserver16(viewModel, fragment) }
}
