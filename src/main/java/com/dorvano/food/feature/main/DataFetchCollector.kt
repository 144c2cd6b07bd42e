/*
 * Runs the activity's data fetch once for each Unit that the view model's data-fetch flow emits.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class DataFetchCollector(private val activity: FoodMainActivity) {
    /**
     * Collection suspends here, so two emissions lead to two fetchData calls, one after the other.
     */
    suspend fun collectFlow() {
        activity.mainViewModel.dataFetchFlow()
            .collect(Collector(activity))
    }

    private class Collector(private val activity: FoodMainActivity) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            onUnitCollected(value)
        }

        private suspend fun onUnitCollected(unit: Unit) {
            activity.fetchData()
        }
    }
}
