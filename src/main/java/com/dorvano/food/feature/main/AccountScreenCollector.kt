/*
 * Connects the view model's account-screen flow to the activity. Each Unit that the flow emits
 * opens the account screen once.
 */
package com.dorvano.food.feature.main

import kotlinx.coroutines.flow.FlowCollector

class AccountScreenCollector(private val activity: FoodMainActivity) {
    /**
     * Suspends while the flow is collected, so code after this call in the same coroutine waits
     * until the flow completes or is cancelled.
     */
    suspend fun collectFlow() {
        activity.mainViewModel.accountScreenFlow()
            .collect(Collector(activity))
    }

    private class Collector(private val activity: FoodMainActivity) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            onUnitCollectedAgain(value)
        }

        private suspend fun onUnitCollectedAgain(unit: Unit) {
            activity.openAccountScreen()
        }
    }
}
