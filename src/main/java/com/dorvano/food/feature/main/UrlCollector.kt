/*
 * Opens each String that the view model's URL flow emits through the activity's openUrl2.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class UrlCollector(private val activity: FoodMainActivity) {
    suspend fun collectFlow() {
        activity.mainViewModel.getUrlFlow()
            .collect(Collector(activity))
    }

    private class Collector(private val activity: FoodMainActivity) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            onStringCollected(value)
        }

        private suspend fun onStringCollected(s: String) {
            // The string is passed on without trimming or checking, so an empty emission is
            // forwarded as it is.
            activity.openUrl2(s)
        }
    }
}
