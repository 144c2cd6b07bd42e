/*
 * Sets the main view model's title from each non-null string the flow emits; null values are
 * skipped.
 */
package com.dorvano.food.feature.profiletab

import kotlinx.coroutines.flow.FlowCollector

internal class SupportUrlCollector(
    private val fragment: FoodProfileTabFragment,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        value?.let { text ->
            fragment.mainViewModel.setTitle(text)
        }
    }
}
