/*
 * Scrolls the activity to the search result described by each non-null ScrollToSearchBO from
 * scrollToSearchFlow.
 */
package com.dorvano.food.feature.restaurantmenu

import com.dorvano.getirfood.domain.model.business.ScrollToSearchBO

import kotlinx.coroutines.flow.FlowCollector

suspend fun RestaurantMenuActivity.collectScrollToSearch() =
    viewModel.scrollToSearchFlow().collect(ScrollToSearchCollector(this))

private class ScrollToSearchCollector(private val activity: RestaurantMenuActivity) :
    FlowCollector<ScrollToSearchBO?> {
    override suspend fun emit(value: ScrollToSearchBO?) = onScrollToSearch(value)

    suspend fun onScrollToSearch(bo: ScrollToSearchBO?) {
        // A null emission is dropped, and a non-null object is passed to scrollToSearchResult
        // unchanged.
        bo?.also { activity.scrollToSearchResult(it) }
    }
}
