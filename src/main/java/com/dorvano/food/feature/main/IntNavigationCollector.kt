/*
 * Collects Int values from the view model's int-navigation flow and passes each unchanged to the
 * activity's navigateToSourcePage.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class IntNavigationCollector(private val activity: FoodMainActivity) {
    suspend fun collectFlow() {
        activity.mainViewModel.intNavigationFlow()
            .collect(Collector(activity))
    }

    private class Collector(private val activity: FoodMainActivity) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            collectIntValue(value)
        }

        private suspend fun collectIntValue(value: Int) {
            // SourcePageCollector also calls navigateToSourcePage with the raw Int, so both flows
            // end in the same navigation.
            activity.navigateToSourcePage(value)
        }
    }
}
