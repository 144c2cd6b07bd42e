/*
 * Selects the tab at each non-null index from the flow on the fragment's main view model; null
 * values are skipped.
 */
package com.dorvano.food.feature.profiletab

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentOptionCollector(
    private val fragment: FoodProfileTabFragment,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        value?.let { index ->
            fragment.mainViewModel.selectTab(index)
        }
    }
}
