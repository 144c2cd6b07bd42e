/*
 * Suspends collecting the search source flow, passing each message to SearchFlowCollector.
 */
package com.dorvano.food.feature.main

class SearchFlowObserver(private val activity: FoodMainActivity) {
    suspend fun observe() {
        activity.mainViewModel.searchSourceFlow.collect(SearchFlowCollector(activity))
    }
}
