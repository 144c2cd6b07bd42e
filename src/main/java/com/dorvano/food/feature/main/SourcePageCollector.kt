/*
 * Collects Int values from the view model's source-page flow and passes each unchanged to the
 * activity's navigateToSourcePage.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class SourcePageCollector(private val activity: FoodMainActivity) {
    suspend fun collectFlow() {
        activity.mainViewModel.sourcePageFlow()
            .collect(Collector(activity))
    }

    private class Collector(private val activity: FoodMainActivity) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            onIntCollected(value)
        }

        private suspend fun onIntCollected(value: Int) {
            // No range check is made here, so the activity receives whatever Int the flow emits.
            activity.navigateToSourcePage(value)
        }
    }
}
