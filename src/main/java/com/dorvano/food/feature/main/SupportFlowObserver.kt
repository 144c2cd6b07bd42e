/*
 * Suspends collecting the open support flow, triggering SupportFlowCollector on each emission.
 */
package com.dorvano.food.feature.main

class SupportFlowObserver(private val activity: FoodMainActivity) {
    suspend fun observe() {
        activity.mainViewModel.openSupportFlow.collect(SupportFlowCollector(activity))
    }
}
