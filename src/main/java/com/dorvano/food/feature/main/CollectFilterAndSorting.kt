/*
 * Forwards each filter-and-sorting route from the flow to the activity's openCuisine, but only
 * while the lifecycle owner is at least in the given state.
 */
package com.dorvano.food.feature.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.food.domain.model.RouteToFilterAndSorting
import kotlinx.coroutines.flow.Flow

suspend fun collectFilterAndSorting(
    lifecycleOwner: AppCompatActivity,
    state: Lifecycle.State,
    flow: Flow<RouteToFilterAndSorting>,
    mainActivity: FoodMainActivity
) {
    val filterAndSortingCollector = FilterAndSortingCollector(mainActivity)
    // This call suspends until the owner is destroyed.
    lifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(filterAndSortingCollector)
    }
}
