/*
 * Suspends collecting the open screen flow, routing each destination id through
 * OpenScreenFlowCollector.
 */
package com.dorvano.food.feature.main

class OpenScreenFlowObserver(private val activity: FoodMainActivity) {
    suspend fun observe() {
        activity.mainViewModel.openScreenFlow.collect(OpenScreenFlowCollector(activity))
    }
}
