/*
 * Suspends collecting the filters route flow, passing each route to RouteFlowCollector.
 */
package com.dorvano.food.feature.main

class RouteFlowObserver(private val activity: FoodMainActivity) {
    suspend fun observe() {
        activity.mainViewModel.getFiltersRoute().collect(RouteFlowCollector(activity))
    }
}
