/*
 * Writes each emitted language label into the fragment's profile configs, then re-renders the menu
 * from those configs.
 */
package com.dorvano.food.feature.profiletab

import kotlinx.coroutines.flow.FlowCollector

internal class LanguageLabelCollector(
    private val fragment: FoodProfileTabFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val configs = fragment.profileConfigs
        configs.setLanguageLabel(value)
        fragment.renderMenu(configs)
    }
}
