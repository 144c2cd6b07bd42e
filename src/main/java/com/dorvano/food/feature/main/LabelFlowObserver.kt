/*
 * Suspends collecting the view model's label flow, handing each value to LabelFlowCollector.
 */
package com.dorvano.food.feature.main

class LabelFlowObserver(private val activity: FoodMainActivity) {
    suspend fun observe() {
        activity.mainViewModel.labelFlow.collect(LabelFlowCollector(activity))
    }
}
