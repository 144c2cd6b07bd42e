/*
 * Reloads the fragment's profile for every Unit event the collector receives.
 */
package com.dorvano.food.feature.profiletab

import kotlinx.coroutines.flow.FlowCollector

internal class LanguageRefreshCollector(
    private val fragment: FoodProfileTabFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.loadProfile()
    }
}
