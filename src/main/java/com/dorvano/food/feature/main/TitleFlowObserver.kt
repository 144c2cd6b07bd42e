/*
 * Suspends collecting the source screen flow, forwarding each value to TitleFlowCollector.
 */
package com.dorvano.food.feature.main

class TitleFlowObserver(private val activity: FoodMainActivity) {
    suspend fun observe() {
        activity.mainViewModel.sourceScreenFlow.collect(TitleFlowCollector(activity))
    }
}
