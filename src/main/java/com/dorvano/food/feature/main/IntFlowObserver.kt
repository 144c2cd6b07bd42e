/*
 * Suspends collecting the view model's tab index flow, forwarding each index to IntFlowCollector.
 */
package com.dorvano.food.feature.main

class IntFlowObserver(private val activity: FoodMainActivity) {
    suspend fun observe() {
        activity.mainViewModel.tabIndexFlow.collect(IntFlowCollector(activity))
    }
}
